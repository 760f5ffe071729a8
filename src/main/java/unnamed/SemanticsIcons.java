/*
 * Icon helpers. One wraps a bitmap as an adaptive Icon, one builds the filled upward arrow vector
 * and caches it in a static field, and one collects scrollable semantics nodes. The collection
 * walks the children of a node. Each non-placeholder, enabled node with nonempty bounds is either
 * recorded as scrollable and descended into one level deeper, or searched through at the same
 * depth.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.unit.IntRect;
import kotlin.jvm.functions.Function2;

import java.util.List;

public abstract class SemanticsIcons {
    /**
     * Null until the first arrowUpward call; later calls return this instance instead of
     * rebuilding it.
     */
    public static ImageVector cachedArrowUpward;

    public static Icon toAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static final ImageVector arrowUpward() {
        ImageVector cached = cachedArrowUpward;
        if (cached != null) {
            return cached;
        }
        // 24 by 24 viewport. The path below traces the arrow outline and is filled with a solid
        // black brush.
        ImageVector.Builder builder = VectorBuilder.create("Filled.ArrowUpward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fill = ColorStyle.DEFAULT;
        SolidColor brush = xl8.create(ColorUtils.BLACK);
        PathBuilder e = new PathBuilder();
        e.moveTo(4.0f, 12.0f);
        e.relativeCurveTo(1.41f, 1.41f);
        e.curveTo(11.0f, 7.83f);
        e.verticalLineTo(20.0f);
        e.horizontalLineToRelative(2.0f);
        e.verticalLineTo(7.83f);
        e.relativeCurveTo(5.58f, 5.59f);
        e.curveTo(20.0f, 12.0f);
        e.relativeCurveTo(-8.0f, -8.0f);
        e.relativeCurveTo(-8.0f, 8.0f);
        e.close();
        VectorBuilder.addPath(builder, e.nodes, 0, brush);
        ImageVector build = builder.build();
        cachedArrowUpward = build;
        return build;
    }

    // Depth-first walk that reports every visible node that can scroll, recursing into it with a deeper index.
    public static final void collectNodesRecursive(SemanticsNode node, int index, MutableVector entries) {
        // Stack of pending nodes with initial capacity 16. Nodes are taken from the end, so the
        // last child pushed is visited first.
        MutableVector g = new MutableVector(new SemanticsNode[16], 0);
        g.addAll(g.getSize(), (List) node.getChildren(false, false));
        while (true) {
            int i1 = g.getSize();
            if (i1 == 0) {
                return;
            }
            SemanticsNode c1 = (SemanticsNode) g.removeAt(i1 - 1);
            boolean placeholder = CoroutineBuilders.isPlaceholder(c1);
            SemanticsConfiguration d = c1.config;
            MutableScatterMap q = d.getProps$ui();
            // Placeholders and disabled nodes are dropped together with their whole subtree.
            if (!placeholder && !q.contains(SemanticsProperties.INSTANCE.getDisabled())) {
                NodeCoordinator he = c1.getOuterCoordinator();
                if (he == null) {
                    throw GeneralUtils.illegalState("Expected semantics node to have a coordinator.");
                }
                IntRect on = ChatAppUtils.toIntRect(AnimationUtils.boundsOf(he, true));
                // Nodes with zero or negative width or height are skipped along with their
                // children; for example, left=10 and right=10 fails the check.
                if (on.getLeft() < on.getRight() && on.getTop() < on.getBottom()) {
                    SemanticsPropertyKey scrollActionKey = SemanticsActions.INSTANCE.getScrollByOffset();
                    Function2 oy = (Function2) d.getProps$ui().get(scrollActionKey);
                    ScrollAxisRange o3 = (ScrollAxisRange) q.get(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
                    // A node counts as scrollable only if it has a scroll-by-offset action and a
                    // vertical axis range whose max is above zero; a max of 0 does not count.
                    if (oy != null && o3 != null && ((Number) o3.getMaxValue().invoke()).floatValue() > 0.0f) {
                        // The node is recorded at depth index+1, and its descendants go to the
                        // recursive call instead of this stack, so nested scrollables get larger
                        // depths: an inner list gets 2 when its outer list gets 1.
                        entries.add(new ChildNode(c1, index + 1, on, he));
                        collectNodesRecursive(c1, index + 1, entries);
                    } else {
                        // Not scrollable: its children join the stack and are searched at the same
                        // depth.
                        g.addAll(g.getSize(), (List) c1.getChildren(false, false));
                    }
                }
            }
        }
    }

    public static void collectNodes(SemanticsNode node, MutableVector entries) {
        // Starts at depth 0, so the first scrollables found under the node get depth 1.
        collectNodesRecursive(node, 0, entries);
    }
}
