package unnamed;

import java.util.List;

/**
 * One stroke drawn in the photo editor: its id, draw or erase mode, width, colour and its points
 * in normalized source coordinates (PointF2), as the recipe keeps and DrawingSerializer stores it.
 * Compose's drawscope Stroke, which other files name bare, is another class.
 */
public final class Stroke {
    public final String id;
    public final DrawMode mode;
    public final float width;
    public final int color;
    public final List<PointF2> points;

    public Stroke(String id, DrawMode mode, float width, int color, List<PointF2> points) {
        this.id = id;
        this.mode = mode;
        this.width = width;
        this.color = color;
        this.points = points;
    }
}
