/*
 * Composable content for the discard dialog's confirm button. When the composer must run the body,
 * it builds a text button labelled with the discard string. Otherwise it skips the group
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The photo editor's discard dialog confirm button (EditorComposables, kind 4): "Discard" closes
 * the dialog and then the editor (onClose), so the edits are dropped.
 */
public final class ConfirmButtonContent implements Function2 {
    public final Function0 onClose;
    public final MutableState showDialog;
    public final byte kind;

    public ConfirmButtonContent(Function0 onClose, MutableState showDialog, byte kind) {
        this.onClose = onClose;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits equal 2, which marks the inputs as unchanged. A
        // set bit 0 can still force it to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function0 discard = () -> {
                showDialog.setValue(Boolean.FALSE);
                onClose.invoke();
                return Unit.INSTANCE;
            };
            // A changed value of 0 with default mask 30 sets bits 1 to 4. That leaves the four
            // middle parameters at textButton's own defaults, so only the click and label are
            // supplied.
            ActionButtons.textButton(discard, null, false, null, null, new ButtonLabelContent(R.string.discard), composer, 0, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
