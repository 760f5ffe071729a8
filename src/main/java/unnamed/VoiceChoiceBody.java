package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The read-aloud settings page's voice sheet (MediaMixUi.VoiceDetailScreen, kind 8): one row per voice the
 * engine offers, the one in use checked. Picking another closes the sheet and holds it as the pending voice for
 * the confirmation (ConfirmVoiceLambda sets it).
 */
public final class VoiceChoiceBody implements Function3 {
    public final VoiceGroup group;
    public final String selectedId;
    public final TtsSettingsModel model;
    public final MutableState shown;
    public final MutableState pendingVoice;
    public final MutableState showConfirm;
    public final byte kind;

    public VoiceChoiceBody(VoiceGroup group, String selectedId, TtsSettingsModel model, MutableState shown,
            MutableState pendingVoice, MutableState showConfirm, byte kind) {
        this.group = group;
        this.selectedId = selectedId;
        this.model = model;
        this.shown = shown;
        this.pendingVoice = pendingVoice;
        this.showConfirm = showConfirm;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((ColumnScope) scope).getClass();
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {
            TtsSettingsViewsKt.voiceChoices(group, selectedId, model, shown, pendingVoice, showConfirm, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
