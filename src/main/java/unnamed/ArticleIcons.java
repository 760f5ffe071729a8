/*
 * Computes RecyclerView scrollbar extent, offset and range from two boundary child views. The
 * result is either an item count or, in smooth mode (z), a pixel estimate based on the average
 * decorated size of the visible items. It also wraps a content Uri as an adaptive-bitmap Icon.
 * Finally, it builds a 24 by 24 vector image from two filled paths once and caches it in a static
 * field.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.OrientationHelper;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.View;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

public abstract class ArticleIcons {
    public static ImageVector cachedArticleIcon;

    /**
     * Returns 0 when there are no children, no items, or a null view. Without z it counts
     * positions inclusively, e.g. positions 3 and 7 give 5. With z it measures the pixels from the
     * first view's decorated start to the second view's decorated end, capped at the helper's
     * total space.
     */
    public static int computeItemCountBetween(RecyclerView.State state, OrientationHelper helper, View view, View view2, RecyclerView.LayoutManager layoutManager, boolean z) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!z) {
            return Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1;
        }
        return Math.min(helper.getTotalSpace(), helper.getDecoratedEnd(view2) - helper.getDecoratedStart(view));
    }

    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper helper, View view, View view2, RecyclerView.LayoutManager layoutManager, boolean z, boolean z2) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        int min = Math.min(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        int max = Math.max(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        // Counts the items outside the visible window: those after it with z2, those before it
        // otherwise. For example, 100 items with visible positions 10 to 19 give 80 with z2 and 10
        // without.
        int max2 = z2 ? Math.max(0, (state.getItemCount() - max) - 1) : Math.max(0, min);
        if (!z) {
            return max2;
        }
        // In pixels this is the count times the average item size, plus how far the first view
        // starts before the padded start. For example, 500px over 10 items is 50px each; 10 times
        // 50, plus 20 for a view starting at -20 with padding 0, gives 520.
        return Math.round((max2 * ((float) Math.abs(helper.getDecoratedEnd(view2) - helper.getDecoratedStart(view)) / (Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1))) + (helper.getStartAfterPadding() - helper.getDecoratedStart(view)));
    }

    public static int computeItemSize(RecyclerView.State state, OrientationHelper helper, View view, View view2, RecyclerView.LayoutManager layoutManager, boolean z) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!z) {
            return state.getItemCount();
        }
        // Average item size times the item count, e.g. 50px times 100 items gives 5000, truncated
        // by the int cast.
        return (int) ((float) (helper.getDecoratedEnd(view2) - helper.getDecoratedStart(view)) / (Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1) * state.getItemCount());
    }

    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static final ImageVector getArticleIcon() {
        // The icon is built on the first call and stored in cachedArticleIcon at the end; later
        // calls return that same instance without rebuilding.
        ImageVector cached = cachedArticleIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = VectorBuilder.create("AutoMirrored.Outlined.Article", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int tint = Colors.a;
        long color = ColorValue.defaultColor;
        SolidColor fill = xl8.create(color);
        PathBuilder pathNode = new PathBuilder();
        pathNode.i(19.0f, 5.0f);
        pathNode.m(14.0f);
        pathNode.e(5.0f);
        pathNode.l(5.0f);
        pathNode.e(19.0f);
        pathNode.i(19.0f, 3.0f);
        pathNode.e(5.0f);
        pathNode.c(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
        pathNode.m(14.0f);
        pathNode.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathNode.f(14.0f);
        pathNode.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathNode.l(5.0f);
        pathNode.c(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f);
        pathNode.g(19.0f, 3.0f);
        pathNode.b();
        ImageVectorBuilder.addPath(builder, pathNode.a, 0, fill);
        SolidColor fill2 = xl8.create(color);
        PathBuilder pathNode2 = new PathBuilder();
        pathNode2.i(14.0f, 17.0f);
        pathNode2.e(7.0f);
        pathNode2.m(-2.0f);
        pathNode2.f(7.0f);
        pathNode2.l(17.0f);
        pathNode2.b();
        pathNode2.i(17.0f, 13.0f);
        pathNode2.e(7.0f);
        pathNode2.m(-2.0f);
        pathNode2.f(10.0f);
        pathNode2.l(13.0f);
        pathNode2.b();
        pathNode2.i(17.0f, 9.0f);
        pathNode2.e(7.0f);
        pathNode2.l(7.0f);
        pathNode2.f(10.0f);
        pathNode2.l(9.0f);
        pathNode2.b();
        ImageVectorBuilder.addPath(builder, pathNode2.a, 0, fill2);
        ImageVector icon = builder.build();
        cachedArticleIcon = icon;
        return icon;
    }
}
