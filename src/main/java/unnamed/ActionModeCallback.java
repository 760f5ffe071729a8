package unnamed;

import android.view.ActionMode;

/** The callback of the action mode that ActionModeController starts for its view (its menu's creation and item clicks). */
public interface ActionModeCallback extends ActionMode.Callback {
}
