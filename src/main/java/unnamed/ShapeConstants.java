package unnamed;

/** The rectangle shape under the media screens' name. */
public final class ShapeConstants {
    public static final RectShape RECTANGLE = RectShape.INSTANCE;

    private ShapeConstants() {
    }
}
