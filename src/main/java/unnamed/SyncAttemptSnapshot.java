package unnamed;

/**
 * The state a sync launch of SyncStateMachine started from: its attempt's identity and its evidence epoch.
 * The launched sync reports its outcome as a state in this identity, in the phase it ends in.
 */
public final class SyncAttemptSnapshot {
    public final String accountRef;
    public final int runtimeGeneration;
    public final long bindEpoch;
    public final long sessionAttemptId;
    public final long evidenceEpoch;

    public SyncAttemptSnapshot(String accountRef, int runtimeGeneration, long bindEpoch, long sessionAttemptId, long evidenceEpoch) {
        this.accountRef = accountRef;
        this.runtimeGeneration = runtimeGeneration;
        this.bindEpoch = bindEpoch;
        this.sessionAttemptId = sessionAttemptId;
        this.evidenceEpoch = evidenceEpoch;
    }

    public ChatListConnectionState withPhase(SyncPhase phase) {
        return new ChatListConnectionState(this.accountRef, this.runtimeGeneration, this.bindEpoch, this.sessionAttemptId, this.evidenceEpoch, phase);
    }
}
