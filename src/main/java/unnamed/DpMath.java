package unnamed;


/** Dp's compareTo and lerp (q33) under the names the screens give them. */
public final class DpMath {
    private DpMath() {
    }

    public static int compare(float dp, float other) {
        return Float.compare(dp, other);
    }

    public static float lerp(float start, float stop, float fraction) {
        return q33.lerp(start, stop, fraction);
    }
}
