package unnamed;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TtsVoicePreferences {
    public final SharedPreferences prefs;
    public final MutableStateFlow voices;

    public TtsVoicePreferences(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("whitenoise.tts_voice", 0);
        this.prefs = sharedPreferences;
        Map<String, ?> all = sharedPreferences.getAll();
        ArrayList<Pair> arrayList = new ArrayList();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            String voiceName = StringUtils.removePrefix(key, "voice.");
            boolean hasPrefix = StringUtil.startsWith(key, "voice.", false);
            Pair entryPair = null;
            if (!hasPrefix) {
                voiceName = null;
            }
            if (voiceName != null) {
                String str = value instanceof String ? (String) value : null;
                TtsVoiceKey voiceKey;
                if (str != null) {
                    // stored as "<split>:<payload>", the payload is cut in two at <split>
                    int separator = StringUtils.indexOf(str, ':', 0, 6);
                    Integer num = StringUtil.toIntOrNull(10, StringUtils.take(separator < 0 ? 0 : separator, str));
                    if (separator > 0 && num != null) {
                        String substring = str.substring(separator + 1);
                        boolean valid = 1 <= num.intValue() && num.intValue() < substring.length();
                        String head = StringUtils.take(ComposeMath.clampInt(num, 0, substring.length()), substring);
                        String tail = StringUtils.drop(ComposeMath.clampInt(num, 0, substring.length()), substring);
                        voiceKey = new TtsVoiceKey(voiceName, head, tail);
                        if (!valid || StringUtils.isBlank(head) || StringUtils.isBlank(tail)) {
                            voiceKey = null;
                        }
                    } else {
                        voiceKey = null;
                    }
                } else {
                    voiceKey = null;
                }
                if (voiceKey != null) {
                    entryPair = new Pair(voiceName, voiceKey);
                }
            }
            if (entryPair != null) {
                arrayList.add(entryPair);
            }
        }
        this.voices = ChatAppUtils.wrapNullable(CollectionsUtil2.toMap(arrayList));
    }

    public final TtsVoiceKey findVoice(String str) {
        TtsVoiceKey voiceKey = (TtsVoiceKey) ((Map) this.voices.getValue()).get(str);
        if (voiceKey != null && voiceKey.enginePackage.equals(str)) {
            return voiceKey;
        }
        return null;
    }
}
