/*
 * Composes the discard dialog's dismiss button as a text button labelled with the cancel string,
 * whose click sets the given dialog flag to false; when nothing changed, the group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The photo editor's discard dialog dismiss button (EditorComposables, kind 18): "Cancel" closes the dialog and keeps editing. */
public final class DismissButtonContent implements Function2 {
    public final MutableState showDialog;
    public final byte kind;

    public DismissButtonContent(MutableState showDialog, byte kind) {
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed are this lambda's own change state, where 2 means unchanged;
        // bit 0 forces the body to run anyway.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Rebuilt on each composition; it writes false to the same state object this button
            // was handed.
            Function0 keepEditing = () -> {
                showDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            ActionButtons.textButton(keepEditing, null, false, null, null, new ButtonLabelContent(R.string.cancel), composer, 0, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
