package unnamed;

public abstract class DefaultValues2 {
    public static final Counter initialValue;
    public static final ProcessingHandler defaultPolicy;

    static {
        // The shared counter starts at zero, and OPTIONAL is the default policy.
        initialValue = AacUtil.wrapInt(0);
        defaultPolicy = ProcessingHandler.OPTIONAL;
    }
}
