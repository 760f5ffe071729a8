package unnamed;

import androidx.compose.foundation.layout.IntrinsicMeasureBlocks;
import java.util.List;

/**
 * A column's intrinsic sizes (ColumnMeasurePolicy's four intrinsics): foundation's vertical intrinsic blocks, which
 * weigh the children's weights and the arrangement's spacing (in px) as a Column does.
 */
public final class ColumnIntrinsics {
    private ColumnIntrinsics() {
    }

    public static int minWidth(int height, int spacing, List measurables) {
        return IntrinsicMeasureBlocks.INSTANCE.VerticalMinWidth(measurables, height, spacing);
    }

    public static int maxWidth(int height, int spacing, List measurables) {
        return IntrinsicMeasureBlocks.INSTANCE.VerticalMaxWidth(measurables, height, spacing);
    }

    public static int minHeight(int width, int spacing, List measurables) {
        return IntrinsicMeasureBlocks.INSTANCE.VerticalMinHeight(measurables, width, spacing);
    }

    public static int maxHeight(int width, int spacing, List measurables) {
        return IntrinsicMeasureBlocks.INSTANCE.VerticalMaxHeight(measurables, width, spacing);
    }
}
