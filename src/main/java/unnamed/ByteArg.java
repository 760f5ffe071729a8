package unnamed;

/**
 * The step kind that CoroutineHelpers.runSuspending hands to its SuspendingRunner.
 */
public final class ByteArg {
    public final byte kind;

    public ByteArg(byte kind) {
        this.kind = kind;
    }
}
