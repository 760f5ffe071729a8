/*
 * One Function2 class serving several composable call sites, chosen by mode. Modes 0 and any
 * unlisted value compose a ToggleState's primary or secondary content. Mode 1 re-runs
 * EmojiCategoryLabel with its saved arguments. Mode 2 shows a volume settings row that reads
 * mixState and opens the volume choice through dialogState. Each constructor fills only the fields
 * its mode reads.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VolumeDownKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import dev.ipf.whitenoise.android.R;

public final class ToggleLambda implements Function2 {
    public final byte mode;
    public final ToggleState state;
    public final String title;
    public final boolean selected;
    public final Function0 onSelect;
    public final int changed;
    public final State mixState;
    public final MutableState dialogState;

    /**
     * size is not stored. Only state and mode are kept, so this form suits mode 0 and the modes
     * that fall to the secondary content.
     */
    public ToggleLambda(ToggleState state, int size, byte mode) {
        super();
        this.mode = mode;
        this.state = state;
        this.title = null;
        this.selected = false;
        this.onSelect = null;
        this.changed = 0;
        this.mixState = null;
        this.dialogState = null;
    }

    /**
     * Mode 2: the read-aloud settings page's volume row, shown while the media mix is on (ConversationContentBuilder):
     * the volume the read-aloud plays at beside other audio, [mixState]'s ({@link EnabledState}); a tap raises
     * [dialogState], the flag of the volume choice.
     */
    public ToggleLambda(State mixState, MutableState dialogState) {
        this.mode = 2;
        this.state = null;
        this.title = null;
        this.selected = false;
        this.onSelect = null;
        this.changed = 0;
        this.mixState = mixState;
        this.dialogState = dialogState;
    }

    /** Mode 1: EmojiPickerKt.EmojiCategoryLabel's restart, with its arguments and changed bits. */
    public ToggleLambda(String title, boolean selected, Function0 onSelect, int changed, byte mode) {
        this.mode = mode;
        this.state = null;
        this.title = title;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
        this.mixState = null;
        this.dialogState = null;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        ToggleState state = this.state;
        Composer composer = (Composer) composerArg;
        // Mode 0 selects the primary content and mode 1 composes the category label again; every
        // other mode falls to the secondary content.
        switch (mode) {
            case 0:
                ToggleComposables.primaryContent(state, composer, ComposeUnits.changedFlags(1));
                return result;
            case 1:
                // The saved changed bits are reused with bit 1 ORed in, the usual form for
                // restarting a composable.
                EmojiPickerKt.EmojiCategoryLabel(this.title, this.selected, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return result;
            // Only this mode reads changedArg, which must be an Integer; the other modes pass
            // fixed flags.
            case 2:
                volumeRow(composer, (Integer) changedArg);
                return result;
            default:
                ToggleComposables.secondaryContent(state, composer, ComposeUnits.changedFlags(1));
                return result;
        }
    }

    private void volumeRow(Composer composer, int changed) {
        // Same skip test as in other composable bodies: when the low two bits of changed equal 2,
        // the composer may skip the row.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        String title = NotificationUiHelpers.string(R.string.tts_media_mix_volume, composer);
        String low = NotificationUiHelpers.string(R.string.tts_media_mix_volume_low, composer);
        String medium = NotificationUiHelpers.string(R.string.tts_media_mix_volume_medium, composer);
        String high = NotificationUiHelpers.string(R.string.tts_media_mix_volume_high, composer);
        // mixState must hold an EnabledState, or the cast fails.
        TtsVolume volume = ((EnabledState) this.mixState.getValue()).volume;
        // LOW and HIGH choose their own labels; any other volume shows the medium label.
        String label = volume == TtsVolume.LOW ? low : volume == TtsVolume.HIGH ? high : medium;
        // The setter is created on the first composition only and then reused from the slot, so
        // the row keeps receiving the same action object.
        Object action = composer.rememberedValue();
        if (action == EmptySlot.EMPTY) {
            action = new StateSetterAction(this.dialogState, (byte) 24);
            composer.updateRememberedValue(action);
        }
        SettingsScreensKt.settingsRow(title, label, VolumeDownKt.getVolumeDown(Icons.Filled.INSTANCE), null, (Function0) action,
                composer, 24576, 8);
    }
}
