package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import java.util.List;

public abstract class SemanticsIcons {
    /**
     * Filled by arrowUpward on its first call and returned on later calls.
     */
    public static ImageVector cachedArrowUpward;

    public static Icon toAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * Builds the 24x24 upward arrow vector once and caches it, so later calls return the same
     * instance.
     */
    public static final ImageVector arrowUpward() {
        ImageVector cached = cachedArrowUpward;
        if (cached != null) {
            return cached;
        }
        VectorBuilder builder = new VectorBuilder("Filled.ArrowUpward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fill = ColorStyle.DEFAULT;
        SolidColorBrush brush = new SolidColorBrush(ColorUtils.BLACK);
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
    public static final void collectNodesRecursive(SemanticsNode node, int index, Local entries) {
        // Explicit stack of children. Removing from the end pops the most recently pushed node, so
        // siblings are visited last to first.
        NodeList g = new NodeList(0, new SemanticsNode[16]);
        g.addAll(g.size, (List) node.getChildren(false, false));
        while (true) {
            int i1 = g.size;
            if (i1 == 0) {
                return;
            }
            SemanticsNode c1 = (SemanticsNode) g.removeAt(i1 - 1);
            boolean placeholder = CoroutineBuilders.isPlaceholder(c1);
            SemanticsConfiguration d = c1.config;
            PropertyMap q = d.properties;
            // Placeholder and excluded nodes are dropped together with their whole subtree.
            if (!placeholder && !q.contains(SemanticsKeys.excludedKey)) {
                LayoutWrapper he = c1.getOuterCoordinator();
                if (he == null) {
                    // Every kept node must have an outer coordinator. A missing one is an
                    // IllegalStateException.
                    throw GeneralUtils.illegalState("Expected semantics node to have a coordinator.");
                }
                IntRect on = ChatAppUtils.toIntRect(AnimationUtils.boundsOf(he, true));
                // Nodes with zero width or height are also dropped, together with their subtree.
                if (on.left < on.right && on.top < on.bottom) {
                    PropertyKey scrollActionKey = SemanticsActionKeys.scrollActionKey;
                    Function2 oy = (Function2) d.properties.get(scrollActionKey);
                    AnimatedFloat o3 = (AnimatedFloat) q.get(SemanticsKeys.scrollRangeKey);
                    // A node counts only if it has a scroll action and a maximum range above 0.
                    // Its subtree is walked at depth index + 1, while other nodes' children stay
                    // at the current depth.
                    if (oy != null && o3 != null && ((Number) o3.maxValue.invoke()).floatValue() > 0.0f) {
                        entries.add(new ChildNode(c1, index + 1, on, he));
                        collectNodesRecursive(c1, index + 1, entries);
                    } else {
                        g.addAll(g.size, (List) c1.getChildren(false, false));
                    }
                }
            }
        }
    }

    public static void collectNodes(SemanticsNode node, Local entries) {
        collectNodesRecursive(node, 0, entries);
    }
}
