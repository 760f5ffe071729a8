package unnamed;


/** the argument errors that Compose's inline-class helpers throw (the others are other parts'). */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Guava's checkArgument (FilteredSet.add, addAll: an element its predicate rejects). */
    public static void checkArgument(boolean expression) {
        Preconditions2.checkArgument(expression);
    }
}
