/*
 * Runnable that makes one of two adjustments to a PopupOwner's drop-down list, chosen by kind.
 * Kind 0 hides the list selection and lays the list out again. Any other kind sets input method
 * mode 2 on the popup window and refreshes the owner, but only when its conditions hold.
 */
package unnamed;

import android.view.View;

public final class DeferredPopupTask implements Runnable {
    public final byte kind;
    public final PopupOwner owner;

    public DeferredPopupTask(PopupOwner popupOwner, byte kind) {
        this.kind = kind;
        this.owner = popupOwner;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        PopupOwner popupOwner = this.owner;
        switch (b) {
            case 0:
                ListPopup listPopup = popupOwner.dropDownList;
                // A missing list makes the task do nothing, so it can run before the list exists.
                if (listPopup == null) {
                    return;
                }
                listPopup.setListSelectionHidden(true);
                listPopup.requestLayout();
                return;
            default:
                // re-show the popup when the list holds more items than it currently displays
                View view = popupOwner.dropDownList;
                // Gives up if the list is absent or detached, if every item already has a child
                // view, or if the child count exceeds maxHeight. For example, 10 items with 6
                // children and maxHeight 8 goes on to refresh.
                if (view == null || !view.isAttachedToWindow() || popupOwner.dropDownList.getCount() <= popupOwner.dropDownList.getChildCount() || popupOwner.dropDownList.getChildCount() > popupOwner.maxHeight) {
                    return;
                }
                popupOwner.popupWindow.setInputMethodMode(2);
                popupOwner.refresh();
                return;
        }
    }
}
