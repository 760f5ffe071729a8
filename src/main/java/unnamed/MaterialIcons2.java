/*
 * Holds a lazily built ExpandLess vector icon, a delegating lookup for a controller, and a binary
 * search over an IndexedTable's sortedIndices.
 */
package unnamed;

import java.util.ArrayList;

public abstract class MaterialIcons2 {
    public static CodecHolder expandLess;

    public static final CodecHolder getExpandLessIcon() {
        // The first call builds the icon and stores it in the static field; later calls return
        // that same object.
        CodecHolder svgIcon = expandLess;
        if (svgIcon != null) {
            return svgIcon;
        } else {
            VectorBuilder vectorBuilder = new VectorBuilder("Filled.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = ColorStyle.defaultFillType;
            SolidColorBrush solidColorBrush = new SolidColorBrush(ColorConstants.iconFill);
            ArrayList arrayList = new ArrayList<>(32);
            // Path commands in the 24 by 24 viewport set above, ending with a close, filled with
            // the iconFill brush.
            arrayList.add(new MoveToSegment(12.0f, 8.0f));
            arrayList.add(new RelativeLineTo(-6.0f, 6.0f));
            arrayList.add(new RelativeLineTo(1.41f, 1.41f));
            arrayList.add(new CurveTo(12.0f, 10.83f));
            arrayList.add(new RelativeLineTo(4.59f, 4.58f));
            arrayList.add(new CurveTo(18.0f, 14.0f));
            arrayList.add(PathClose.INSTANCE);
            VectorBuilder.addPath(vectorBuilder, arrayList, 0, solidColorBrush);
            expandLess = vectorBuilder.build();
            svgIcon = expandLess;
            return svgIcon;
        }
    }

    public static final MemberSession toLayoutConstraints(PlaybackController2 controller) {
        return ComposeHelpers.getCoordinatorForNode(controller, 16);
    }

    // Returns the matching position, or the insertion point when the key is absent.
    public static final int binarySearchIndex(IndexedTable table, int node) {
        // sortedIndices must be ascending and hold at least entries.length values, since the
        // search runs over that length.
        int[] cachedIndices = table.sortedIndices;
        int low = 0;
        int high = table.entries.length - 1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            // The key is node + 1. For sortedIndices [1, 3, 5], node 2 finds 3 at position 1. Node
            // 3 looks for 4, misses, and returns insertion point 2.
            if (cachedIndices[middle] < node + 1) {
                low = middle + 1;
            } else if (cachedIndices[middle] > node + 1) {
                high = middle - 1;
            } else {
                return middle;
            }
        }
        return low;
    }
}
