package unnamed;

import android.view.MenuItem;

/**
 * A toolbar menu's callback (appcompat's MenuBuilder.Callback role, as MultiAdapter serves it for a Toolbar): an item
 * chosen, and the menu's mode changed (overflow shown or hidden).
 */
public interface MenuModeCallback {
    boolean onMenuItem(MenuModel menu, MenuItem item);

    void onMenuChanged(MenuModel menu);
}
