package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RecordVoiceOverKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The read-aloud settings page's voice row (ConversationContentBuilder's item, kind 4): the voice the app reads with,
 * from the engine's voices as the app state last read them ([AccountManager#indexCounter]): the voice in effect, else
 * the one asked for, else the engine's default; a tap raises [dialogState], the flag of the voice choice.
 */
public final class ChatActionsLambda implements Function2 {
    public final byte kind;
    public final AccountManager accountManager;
    public final MutableState dialogState;

    public ChatActionsLambda(AccountManager accountManager, MutableState dialogState, byte kind) {
        this.kind = kind;
        this.accountManager = accountManager;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TtsVoiceResolution voices = (TtsVoiceResolution) this.accountManager.indexCounter.getValue();
            TtsVoiceKey voice = voices.effectiveKey != null ? voices.effectiveKey : voices.requestedKey;
            String title = NotificationUiHelpers.string(R.string.tts_settings_voice_title, composer);
            String systemLabel = NotificationUiHelpers.string(R.string.tts_settings_rate_system, composer);
            String label = voice != null ? voice.voiceName : systemLabel;
            Object action = composer.rememberedValue();
            if (action == EmptySlot.EMPTY) {
                action = new StateSetterAction(this.dialogState, (byte) 24);
                composer.updateRememberedValue(action);
            }
            SettingsScreensKt.settingsRow(title, label, RecordVoiceOverKt.getRecordVoiceOver(Icons.Filled.INSTANCE), null,
                    (Function0) action, composer, 24576, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
