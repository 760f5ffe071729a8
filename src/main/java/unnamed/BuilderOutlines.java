package unnamed;

/**
 * R8's shared pieces of the data classes' hashCode and toString, under the name that BuilderOutlines's callers
 * give them: the family of Formatter2, HashCombiner, ExceptionFactory and StringBuilders, whose
 * members these hand on to.
 */
public final class BuilderOutlines {
    private BuilderOutlines() {
    }

    /** first, label1, second, label2. */
    public static void appendPair(int first, int second, String label1, String label2, StringBuilder builder) {
        builder.append(first).append(label1).append(second).append(label2);
    }
}
