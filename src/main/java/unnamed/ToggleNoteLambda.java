package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A button's content in the image search sheet (row scope, composer, changed): its label, or a spinner while the
 * sheet is locked on this button's own action, as the gallery button shows its busy state while locked on
 * PickPhoto. Kind 1 is the remove button (busy on Remove), kind 2 the confirm button (busy on Apply).
 */
public final class ToggleNoteLambda implements Function3 {
    public final boolean locked;
    public final String label;
    public final MutableState pickerState;
    public final byte kind;

    public ToggleNoteLambda(boolean locked, String label, MutableState pickerState, byte kind) {
        this.locked = locked;
        this.label = label;
        this.pickerState = pickerState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            PhotoAction busyOn = kind == 1 ? PhotoAction.Remove : PhotoAction.Apply;
            if (locked && pickerState.getValue() == busyOn) {
                composer.startReplaceGroup(-1309128384);
                PlayerSetup.progress(Modifier.Companion, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1309016064);
                TextStyle style = (TextStyle) composer.consume(TextComposables.localStyle);
                TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
