package unnamed;

/**
 * A step of a vector path. The app's copies of the path nodes (ArcToSegment, MoveToSegment, CurveToSegment,
 * ...) extend it, passing which of isCurve and isQuad keep their default false as compiled Kotlin passes a
 * constructor's defaults (bit 0 isCurve, bit 1 isQuad); PathParser's segments hold a command letter and its
 * numbers, which VectorPath copies and updates in place.
 */
public class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;
    public char command;
    public float[] values;

    public PathSegment(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }

    public PathSegment(char command, float[] values) {
        this(3);
        this.command = command;
        this.values = values;
    }

    public PathSegment(PathSegment source) {
        this(source.command, source.values.clone());
    }
}
