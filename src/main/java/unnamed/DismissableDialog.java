package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The window of a composed dialog: CleanupTask 0 dismisses it on release and then releases its
 * saved state.
 */
public class DismissableDialog extends Dialog {
    /** What the dialog's content keeps beyond the window, released after the dismiss. */
    public final Interfaces savedState;

    public DismissableDialog(Context context, Interfaces savedState) {
        super(context);
        this.savedState = savedState;
    }
}
