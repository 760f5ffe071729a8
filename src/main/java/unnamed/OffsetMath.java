package unnamed;

/** Offset's operators on packed offsets under the callers' name (jq6's). */
public final class OffsetMath {
    private OffsetMath() {
    }

    public static long minus(long offset, long other) {
        return jq6.f(offset, other);
    }
}
