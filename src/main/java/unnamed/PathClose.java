package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** Compose's close command of a vector path under the name the icon builders add it by (PathNode.Close). */
public final class PathClose {
    public static final PathNode.Close INSTANCE = PathNode.Close.INSTANCE;

    private PathClose() {
    }

    public static final PathNode.Close c = PathNode.Close.INSTANCE;
}
