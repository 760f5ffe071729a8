/*
 * Tracks the next adapter position to lay out and hands out its view, taken either from a held
 * list of item entries or from a ViewSource.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ItemLayoutTracker {
    public boolean hasPendingScroll;
    public int minIndex;
    public int maxIndex;
    public int anchorPosition;
    public int scrollDirection;
    public int pendingCount;
    public List items;
    public int previousIndex;
    public int offset;
    public int firstVisibleIndex;
    public int lastVisibleIndex;
    public boolean isReversed;

    /**
     * Moves anchorPosition to the nearest non-removed item ahead in scrollDirection, skipping the
     * given view. Distance is (position - anchor) * direction, and a distance of 0 ends the
     * search. For example, anchor 5 with direction -1 and items at 3 and 4 gives distances 2 and
     * 1, so the anchor becomes 4. With no candidate the anchor becomes -1.
     */
    public final void updateAnchorPosition(View view) {
        int size = this.items.size();
        View view2 = null;
        int i = Integer.MAX_VALUE;
        for (int i2 = 0; i2 < size; i2++) {
            View view3 = ((ItemEntry) this.items.get(i2)).view;
            ItemLayoutParams itemLayoutParams = (ItemLayoutParams) view3.getLayoutParams();
            if (view3 != view && !itemLayoutParams.holder.isRemoved()) {
                int iPosition = (itemLayoutParams.holder.getPosition() - this.anchorPosition) * this.scrollDirection;
                if (iPosition >= 0 && iPosition < i) {
                    if (iPosition == 0) {
                        view2 = view3;
                        break;
                    } else {
                        i = iPosition;
                        view2 = view3;
                    }
                }
            }
        }
        if (view2 == null) {
            this.anchorPosition = -1;
        } else {
            this.anchorPosition = ((ItemLayoutParams) view2.getLayoutParams()).holder.getPosition();
        }
    }

    public final View nextView(ViewSource viewSource) {
        // A non-null items list takes priority: only an item at exactly anchorPosition is
        // returned, and null means none matched, without asking viewSource.
        if (this.items != null) {
            int size = this.items.size();
            for (int i = 0; i < size; i++) {
                View view = ((ItemEntry) this.items.get(i)).view;
                ItemLayoutParams itemLayoutParams = (ItemLayoutParams) view.getLayoutParams();
                if (!itemLayoutParams.holder.isRemoved() && this.anchorPosition == itemLayoutParams.holder.getPosition()) {
                    updateAnchorPosition(view);
                    return view;
                }
            }
            return null;
        }
        // Otherwise the view comes from viewSource, and the anchor advances by scrollDirection
        // after it is read.
        View view2 = viewSource.getView(this.anchorPosition);
        this.anchorPosition += this.scrollDirection;
        return view2;
    }
}
