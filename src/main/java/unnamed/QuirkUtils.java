package unnamed;

/** The quirk loader's camera checks (MultiTask kind 16). */
public final class QuirkUtils {
    private QuirkUtils() {
    }

    /** True for a camera of the LEGACY hardware level (sz0.f). */
    public static boolean isLegacy(sz0 camera) {
        return sz0.f.isLegacy(camera);
    }
}
