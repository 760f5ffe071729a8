package unnamed;

/** Sizes in dp (Kotlin's Dp is a float to Java): the height of a separator line. */
public final class SizeTokens {
    public static final float separator = 1.0f;

    private SizeTokens() {
    }
}
