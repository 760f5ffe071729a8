package unnamed;

/**
 * Applies a new width and height to its target, then calls refresh once if either changed.
 */
public final class ViewSizeUpdater implements Runnable {
    public final ViewTarget target;
    public final int newX;
    public final int newY;

    public ViewSizeUpdater(ViewTarget target, int newX, int newY) {
        this.target = target;
        this.newX = newX;
        this.newY = newY;
    }

    @Override
    public final void run() {
        ViewTarget view = this.target;
        int xChanged = view.width == this.newX ? 0 : 1;
        if (xChanged != 0) {
            view.width = this.newX;
        }
        // yChanged inherits xChanged when the height is equal. So refresh runs when either
        // dimension differs. Example: same width and a new height give yChanged 1.
        int yChanged = view.height == this.newY ? xChanged : 1;
        if (yChanged != 0) {
            view.height = this.newY;
        }
        if (yChanged != 0) {
            view.refresh();
        }
    }
}
