package unnamed;

/**
 * A vector of floats, one slot per animated dimension: SpringState's decay steps (computeTarget, computeVelocity)
 * read each slot of a value and a velocity (a), take the size (b), make an empty vector of the same size (c) and
 * set each slot of the result (e).
 */
public final class zv {
    private final float[] values;

    public zv(int size) {
        this.values = new float[size];
    }

    public float a(int index) {
        return values[index];
    }

    public int b() {
        return values.length;
    }

    public zv c() {
        return new zv(values.length);
    }

    public void e(int index, float value) {
        values[index] = value;
    }
}
