package unnamed;

public interface SelectionListener extends LayoutNodeBase {
    /**
     * Optional hook; implementations that don't override it get a no-op.
     */
    default void onStart() {
    }

    /**
     * Required callback that receives the drawing scope.
     */
    void onResult(DrawingScope drawingScope);
}
