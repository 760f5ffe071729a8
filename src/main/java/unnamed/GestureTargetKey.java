package unnamed;

/**
 * The traverse key of the node that shows a text context menu for the gestures under it (a TextContextMenuProvider
 * node; AccountFunctionAdapter 11 looks its nearest one up from a GestureNode).
 */
public final class GestureTargetKey {
    public static final GestureTargetKey KEY = new GestureTargetKey();

    private GestureTargetKey() {
    }
}
