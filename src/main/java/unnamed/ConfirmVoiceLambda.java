package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirmation of a voice change on the read-aloud settings page (MediaMixUi.VoiceDetailScreen's confirm
 * dialog): voice [voiceId] becomes the engine's voice, and the dialog closes with no voice pending
 * (CancelVoiceLambda is its cancel).
 */
public final class ConfirmVoiceLambda implements Function0 {
    public final TtsSettingsModel model;
    public final String voiceId;
    public final MutableState showConfirm;
    public final MutableState pendingVoice;

    public ConfirmVoiceLambda(TtsSettingsModel model, String voiceId, MutableState showConfirm, MutableState pendingVoice) {
        this.model = model;
        this.voiceId = voiceId;
        this.showConfirm = showConfirm;
        this.pendingVoice = pendingVoice;
    }

    @Override
    public final Object invoke() {
        model.selectVoice(voiceId);
        showConfirm.setValue(Boolean.FALSE);
        pendingVoice.setValue(null);
        return Unit.INSTANCE;
    }
}
