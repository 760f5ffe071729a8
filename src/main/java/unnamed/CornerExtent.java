package unnamed;

/** A corner's size in a {@link ShapeModel} in pixels (material's AbsoluteCornerSize). */
public final class CornerExtent {
    public final float size;

    public CornerExtent(float size) {
        this.size = size;
    }
}
