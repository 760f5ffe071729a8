/*
 * Adds an icon path through VectorBuilder.addPath, which turns any PathNodeSource node into its
 * PathNode and maps fill type 0 to NonZero and any other to EvenOdd.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/** ImageVector.Builder's addPath under the names the screens give it (VectorBuilder.addPath). */
public final class VectorIconBuilder {
    private VectorIconBuilder() {
    }

    public static ImageVector.Builder addPath(ImageVector.Builder builder, List<PathNode> pathData, int pathFillType, Brush fill) {
        return VectorBuilder.addPath(builder, pathData, pathFillType, fill);
    }
}
