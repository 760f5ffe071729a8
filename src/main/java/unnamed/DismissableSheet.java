package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The window of a composed bottom sheet dialog: CleanupTask 19 dismisses it on release and then releases its
 * saved state.
 */
public class DismissableSheet extends Dialog {
    /** What the dialog's content keeps beyond the window, released after the dismiss. */
    public final Interfaces savedState;

    public DismissableSheet(Context context, Interfaces savedState) {
        super(context);
        this.savedState = savedState;
    }
}
