package unnamed;

/**
 * A node that takes a gesture on its content: it carries the gesture's handler (ActionMapper 3 hands it to its block)
 * and, on a click, shows the text context menu at the click (AccountFunctionAdapter 11: through the menu provider of
 * the nearest GestureTargetKey ancestor, with a GestureEvent for the click).
 */
public class GestureNode extends TreeNode {
    public final Object gesture;

    public GestureNode(Object traverseKey, Object gesture) {
        super(traverseKey);
        this.gesture = gesture;
    }
}
