package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

/**
 * A styled element's modifier node (compose foundation's Styles copy): its build state and definition, the style it
 * was given and its fallback, and the graphics layer it draws the style's transforms in (SuspendableSupplier 2 makes
 * it once; ActionDispatcher2 22 fills it from the resolved style).
 */
public final class StyleNode extends Modifier.Node {
    public final StyleState state = new StyleState();
    public final StyleApplier applier;
    public Style appliedStyle;
    public Style fallbackStyle;
    public GraphicsLayer graphicsLayer;

    public StyleNode(StyleApplier applier) {
        this.applier = applier;
    }

    /** The node's resolved style: the last build's, else its fallback ([defaults] as R8 passes it, 4). */
    public static Style resolveStyle(StyleNode node, int defaults) {
        Style built = node.state.current;
        return built != null ? built : node.fallbackStyle;
    }
}
