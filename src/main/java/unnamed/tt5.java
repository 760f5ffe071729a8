package unnamed;

/**
 * material3's MenuDefaults under its shrunk name: a its TonalElevation, 0 dp (ElevationTokens.Level0, as javap shows its
 * static initializer; its getter getTonalElevation-D9Ej5fM is a name Java cannot write).
 */
public final class tt5 {
    public static final float a = 0.0F;

    private tt5() {
    }
}
