/*
 * Draws a node from a weight, a path shape and a painter through a ShapeDrawable registered as its
 * delegate; binding a controller passes it with the current painter to SinkUtils.bind, and the
 * node reports itself as neither interactive nor unwrapping.
 */
package unnamed;

public final class FloatingNodeView extends BaseNode implements SessionListener {
    public NodeParent parent;
    public float weight;
    public PathBuilder2 shape;
    public Painter paint;
    public final ShapeDrawable drawable;

    public FloatingNodeView(float weight, PathBuilder2 shape, Painter paint) {
        this.weight = weight;
        this.shape = shape;
        this.paint = paint;
        // The drawable gets a callback pointing back at this node and is added as a delegate
        // before the final field is assigned.
        NodeCallback callback = new NodeCallback(this, (byte) 4);
        ShapeDrawable drawableRef = new ShapeDrawable(new ShapeModel(), callback);
        addDelegate(drawableRef);
        this.drawable = drawableRef;
    }

    @Override
    public final void bindController(ItemCallback controller) {
        SinkUtils.bind(controller, this.paint);
    }

    @Override
    public final boolean isInteractive() {
        return false;
    }

    @Override
    public final boolean unwrap() {
        return false;
    }
}
