package unnamed;

import java.util.Objects;

/**
 * One sync attempt's identity in SyncStateMachine: the account, the runtime generation, the bind epoch and the
 * attempt id. updateState and restore act on an incoming state only when its key equals the current state's.
 */
public final class SyncAttemptKey {
    public final String accountRef;
    public final int runtimeGeneration;
    public final long bindEpoch;
    public final long sessionAttemptId;

    public SyncAttemptKey(String accountRef, int runtimeGeneration, long bindEpoch, long sessionAttemptId) {
        this.accountRef = accountRef;
        this.runtimeGeneration = runtimeGeneration;
        this.bindEpoch = bindEpoch;
        this.sessionAttemptId = sessionAttemptId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SyncAttemptKey key)) {
            return false;
        }
        return this.accountRef.equals(key.accountRef) && this.runtimeGeneration == key.runtimeGeneration
                && this.bindEpoch == key.bindEpoch && this.sessionAttemptId == key.sessionAttemptId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.accountRef, this.runtimeGeneration, this.bindEpoch, this.sessionAttemptId);
    }
}
