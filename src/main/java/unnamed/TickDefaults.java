package unnamed;

/**
 * The origin ValueHelpers.compareTicks measures a difference against: Duration.ZERO's packed value,
 * read before the comparison as the library's compareTo reads it.
 */
public final class TickDefaults {
    public static final int DEFAULT = 0;

    private TickDefaults() {
    }
}
