package unnamed;

/**
 * A permission-recovery claim: the callback that owns it and the recovery step it is in.
 */
public final class RecoveryClaim {
    public final Object owner;
    public final RecoveryState state;

    public RecoveryClaim(Object owner, RecoveryState state) {
        this.owner = owner;
        this.state = state;
    }
}
