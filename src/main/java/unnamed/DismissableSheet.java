package unnamed;

import android.content.Context;

/**
 * The window of a composed bottom sheet dialog: CleanupTask 19 dismisses it on release and then releases its
 * saved state.
 */
public class DismissableSheet extends DismissableDialog {
    public DismissableSheet(Context context, Interfaces savedState) {
        super(context, savedState);
    }
}
