/*
 * A ViewArranger that lays out a ViewGroup's children within given bounds.
 */
package unnamed;

import android.view.ViewGroup;

public interface ChildLayouter extends ViewArranger {
    void layoutChildren(ViewGroup parent,int mode,int left,int top,int right,int bottom,int[] result);
}
