package unnamed;

import android.speech.tts.Voice;
import kotlin.jvm.functions.Function1;

/**
 * The sort key of the voice lists (ConversionUtils.createVoiceSelection): kind 14 a speech engine voice's name, the
 * order its fallback voices are tried in; any other kind a voice picker entry's label, the order the list shows.
 */
public final class SortKeySelector implements Function1 {
    public final byte kind;

    public SortKeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (kind == 14) {
            return ((Voice) item).getName();
        }
        return ((VoiceEntry) item).label;
    }
}
