package unnamed;

/**
 * R8's shared start of an error message under the name that MessageBuilders' callers give it: the
 * family of StringBuilders, whose member it hands on to.
 */
public final class MessageBuilders {
    private MessageBuilders() {
    }

    /** prefix, the value, suffix. */
    public static StringBuilder start(int value, String prefix, String suffix) {
        return StringBuilders.create(value, prefix, suffix);
    }
}
