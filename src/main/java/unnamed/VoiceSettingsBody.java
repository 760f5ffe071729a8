/*
 * Holds the read-aloud page's state as captured when the scaffold composed it. The scaffold calls
 * it with its inner padding, and it lays out the settings through voiceSettings. It passes itself
 * on, so that function reads these fields directly. Only the padding is checked for change here,
 * because the captured values stay fixed for this instance.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The read-aloud settings page's content under its scaffold (MediaMixUi.VoiceDetailScreen): the engine, voice and
 * rate rows and the media-mix switch, with a line when the engine's voices could not be read
 * (TtsSettingsViewsKt.voiceSettings). The rows open the page's sheets through the four flags.
 */
public final class VoiceSettingsBody implements Function3 {
    public final boolean showVoiceError;
    public final TtsSettingsModel model;
    public final State speed;
    public final Locale locale;
    public final boolean canChangeVoice;
    public final VoiceGroup group;
    public final String selectedId;
    public final State mixState;
    public final State catalog;
    public final MutableState showSpeedMenu;
    public final MutableState showVoiceDialog;
    public final MutableState showVoiceInfoDialog;
    public final MutableState showEngineDialog;

    public VoiceSettingsBody(boolean showVoiceError, TtsSettingsModel model, State speed, Locale locale, boolean canChangeVoice,
            VoiceGroup group, String selectedId, State mixState, State catalog, MutableState showSpeedMenu,
            MutableState showVoiceDialog, MutableState showVoiceInfoDialog, MutableState showEngineDialog) {
        this.showVoiceError = showVoiceError;
        this.model = model;
        this.speed = speed;
        this.locale = locale;
        this.canChangeVoice = canChangeVoice;
        this.group = group;
        this.selectedId = selectedId;
        this.mixState = mixState;
        this.catalog = catalog;
        this.showSpeedMenu = showSpeedMenu;
        this.showVoiceDialog = showVoiceDialog;
        this.showVoiceInfoDialog = showVoiceInfoDialog;
        this.showEngineDialog = showEngineDialog;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // When the caller left the padding's two bits at 0 (not known), the composer compares the
        // padding with its last value. It then records 4 if the padding differs or 2 if it is the
        // same.
        if ((flags & 6) == 0) {
            flags |= c.changed(padding) ? 4 : 2;
        }
        // Mask 19 keeps the force bit, the padding's two bits and bit 16. The value 18 (padding
        // unchanged, force bit clear) is the only case that offers a skip.
        if (c.shouldExecute((flags & 19) != 18, flags & 1)) {
            // A mask of 0 passes no change information on.
            TtsSettingsViewsKt.voiceSettings(this, (PaddingValues) padding, c, 0);
        } else {
            // Skipping keeps the content composed last time and moves the composer past this
            // group.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
