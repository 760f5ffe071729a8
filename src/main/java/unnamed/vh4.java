/*
 * Appends a path of the given nodes, fill type and fill brush to an ImageVector builder by handing
 * on to VectorBuilder.addPath.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/** ImageVector.Builder's addPath under its shrunk name (VectorBuilder.addPath). */
public final class vh4 {
    private vh4() {
    }

    public static ImageVector.Builder a(ImageVector.Builder builder, List<PathNode> pathData, int pathFillType, Brush fill) {
        return VectorBuilder.addPath(builder, pathData, pathFillType, fill);
    }
}
