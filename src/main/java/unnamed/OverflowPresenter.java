package unnamed;

import androidx.appcompat.widget.Toolbar;

/** A toolbar's overflow menu as MultiAdapter's menu callback asks it whether a show is pending (Toolbar's public check). */
public final class OverflowPresenter {
    public final Toolbar toolbar;

    private OverflowPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static OverflowPresenter of(Toolbar toolbar) {
        return new OverflowPresenter(toolbar);
    }

    public boolean isOverflowPending() {
        return this.toolbar.isOverflowMenuShowPending();
    }
}
