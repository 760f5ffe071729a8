package unnamed;

import android.view.View;
import android.view.ViewParent;
import androidx.core.viewtree.ViewTree;

/**
 * The view-tree walk's parent step under the name its Java callers use (BackPressedDispatcherLocator,
 * AppStateCallback): androidx.core's ViewTree, the view's parent or else its tagged disjoint parent.
 * ViewTreeUtils.kt's Kotlin copy of it compiles to ViewTreeUtilsKt.
 */
public final class ViewTreeUtils {
    private ViewTreeUtils() {
    }

    public static ViewParent getViewTreeParent(View view) {
        return ViewTree.getParentOrViewTreeDisjointParent(view);
    }
}
