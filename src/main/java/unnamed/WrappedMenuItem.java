package unnamed;

import android.view.MenuItem;

/**
 * What maps a raw menu item to the item handed to listeners (appcompat's menu wrapper, whose
 * class is private to the library): ActionExpandListenerWrapper calls wrapItem.
 */
public interface WrappedMenuItem {
    MenuItem wrapItem(MenuItem item);
}
