package unnamed;

/** The throw of an unknown tag in the binding's union converters (issue 4's name, by marmot). */
public final class c {
    private c() {
    }

    public static void o(String message) {
        throw new RuntimeException(message);
    }
}
