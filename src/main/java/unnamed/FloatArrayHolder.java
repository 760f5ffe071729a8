package unnamed;

/** Holds a float array that a subclass reads and writes in place (Vector2Buffer: x, y pairs). */
public class FloatArrayHolder {
    public final float[] values;

    public FloatArrayHolder(float[] values) {
        this.values = values;
    }
}
