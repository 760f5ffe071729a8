package unnamed;

/**
 * compose-ui's RoundRect under its shrunk name (f3 6, a rounded border): a, b, c, d are its left, top,
 * right and bottom; e its top-left corner radius, packed (x's float bits high, y's low); b() its width and
 * a() its height.
 */
public final class wx7 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final long e;

    public wx7(float left, float top, float right, float bottom, long cornerRadius) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.e = cornerRadius;
    }

    public float b() {
        return c - a;
    }

    public float a() {
        return d - b;
    }
}
