package unnamed;

import android.view.View;

/** A scrolling view's node (MultiStepFunction 27): owner is the view redrawn after each animated step. */
public final class ScrollNode {
    public final View owner;

    public ScrollNode(View owner) {
        this.owner = owner;
    }
}
