package unnamed;

public abstract class DefaultValues2 {
    public static final Counter initialValue;
    public static final ProcessingHandler defaultPolicy;
    /** The same default priority, under the name the zoom's reset request gives it (MultiModeHelper). */
    public static final ProcessingHandler DEFAULT;

    static {
        // The shared counter starts at zero, and OPTIONAL is the default policy.
        initialValue = AacUtil.wrapInt(0);
        defaultPolicy = ProcessingHandler.OPTIONAL;
        DEFAULT = defaultPolicy;
    }
}
