/*
 * A Runnable that acts on a Toolbar according to a kind byte.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapseTask implements Runnable {
    public final byte kind;
    public final Toolbar toolbar;

    public ToolbarCollapseTask(Toolbar toolbar, byte kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        // Kind 0 collapses the action view of the presenter's expanded item. It does nothing when
        // there is no presenter or no expanded item. Any other kind calls the toolbar's m method.
        switch (this.kind) {
            case 0:
                Toolbar toolbar = this.toolbar;
                ExpandedMenuPresenter presenter = toolbar.N0;
                ToolbarMenuItem item = presenter == null ? null : presenter.currentExpandedItem;
                if (item != null) {
                    item.collapseActionView();
                }
                break;
            default:
                this.toolbar.m();
                break;
        }
    }
}
