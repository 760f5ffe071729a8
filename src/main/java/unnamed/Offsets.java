package unnamed;

/** Offset's minus on packed offsets (jq6.f) under the pointer tracker's name. */
public final class Offsets {
    private Offsets() {
    }

    public static long minus(long offset, long other) {
        return jq6.f(offset, other);
    }
}
