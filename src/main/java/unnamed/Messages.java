package unnamed;

/** Messages built around a number (ResultHolder's count check). */
public final class Messages {
    private Messages() {
    }

    public static String withNumber(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
