/*
 * Click listener that stands for a toolbar as a single menu item. The constructor builds one
 * MenuItemStub from the toolbar view's context and the toolbar's title, and each click passes that
 * same item to the window callback's onMenuItemSelected with feature id 0.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class ToolbarMenuClickListener implements View.OnClickListener {

     public final MenuItemStub menu;
     public final ToolbarWidget owner;

     public ToolbarMenuClickListener(ToolbarWidget toolbar) {
        super();
        this.owner = toolbar;

        // The title is read once here, so a later reassignment of toolbar.title is not seen by
        // this item.
        Context context = toolbar.view.getContext();
        CharSequence title = toolbar.title;
        MenuItemStub item = new MenuItemStub();
        item.numericModifiers = 4096;
        item.alphabeticModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        item.title = title;
        this.menu = item;
    }

    @Override
    public final void onClick(View view) {
        Window.Callback callback = this.owner.windowCallback;
        if(callback != null) {
            // Both checks must pass: with no window callback, or while menuPrepared is false, a
            // click does nothing.
            if(this.owner.menuPrepared) {
                callback.onMenuItemSelected(0, this.menu);
            }
        }
    }
}
