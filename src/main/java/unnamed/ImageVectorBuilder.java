package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/** ImageVector.Builder's addPath under the names the screens give it (VectorBuilder.addPath). */
public final class ImageVectorBuilder {
    private ImageVectorBuilder() {
    }

    public static ImageVector.Builder a(ImageVector.Builder builder, List<PathNode> pathData, int pathFillType, Brush fill) {
        return VectorBuilder.addPath(builder, pathData, pathFillType, fill);
    }

    public static ImageVector.Builder addPath(ImageVector.Builder builder, List<PathNode> pathData, int pathFillType, Brush fill) {
        return VectorBuilder.addPath(builder, pathNodes(pathData), pathFillType, fill);
    }

    /** The path's commands as the library's PathNodes: a command under a screen's name (PathNodeSource) is handed on as its node. */
    private static List<PathNode> pathNodes(List pathData) {
        boolean named = false;
        for (Object node : pathData) {
            if (node instanceof PathNodeSource) {
                named = true;
                break;
            }
        }
        if (!named) {
            return pathData;
        }
        java.util.ArrayList<PathNode> nodes = new java.util.ArrayList<>(pathData.size());
        for (Object node : pathData) {
            nodes.add(node instanceof PathNodeSource ? ((PathNodeSource) node).toPathNode() : (PathNode) node);
        }
        return nodes;
    }
}
