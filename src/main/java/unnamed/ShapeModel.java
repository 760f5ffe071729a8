package unnamed;

/**
 * A shape's four corners and four edges (material's ShapeAppearanceModel, as MessengerIpcClient's
 * resetShapes and FloatingNodeView's drawable make it): each corner's treatment and size and each
 * edge's treatment, in the order top-left, top-right, bottom-right, bottom-left. A new model has
 * square corners of size 0 and straight edges.
 */
public final class ShapeModel {
    public CornerStyle firstCorner = new CornerStyle();
    public CornerStyle secondCorner = new CornerStyle();
    public CornerStyle thirdCorner = new CornerStyle();
    public CornerStyle fourthCorner = new CornerStyle();
    public CornerExtent firstCornerSize = new CornerExtent(0.0F);
    public CornerExtent secondCornerSize = new CornerExtent(0.0F);
    public CornerExtent thirdCornerSize = new CornerExtent(0.0F);
    public CornerExtent fourthCornerSize = new CornerExtent(0.0F);
    public EdgeStyle firstEdge = new EdgeStyle((byte) 0);
    public EdgeStyle secondEdge = new EdgeStyle((byte) 0);
    public EdgeStyle thirdEdge = new EdgeStyle((byte) 0);
    public EdgeStyle fourthEdge = new EdgeStyle((byte) 0);
}
