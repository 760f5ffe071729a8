/*
 * Immutable snapshot of one account's connection for the chat list: an account reference, a
 * runtime generation, three long counters and a SyncPhase. The four-argument constructor builds an
 * Idle starting state with both newer counters at zero. copyWith derives a later state that keeps
 * the account, generation and bind epoch, always replaces the phase, and replaces the two newer
 * counters unless masked.
 */
package unnamed;

public final class ChatListConnectionState {
    public final String accountRef;
    public final int runtimeGeneration;
    public final long bindEpoch;
    public final long sessionAttemptId;
    public final long evidenceEpoch;
    public final SyncPhase phase;

    public ChatListConnectionState(String accountRef, int runtimeGeneration, long bindEpoch, long sessionAttemptId, long evidenceEpoch, SyncPhase phase) {
        this.accountRef = accountRef;
        this.runtimeGeneration = runtimeGeneration;
        this.bindEpoch = bindEpoch;
        this.sessionAttemptId = sessionAttemptId;
        this.evidenceEpoch = evidenceEpoch;
        this.phase = phase;
    }

    /**
     * defaultsMask bits pick defaults over arguments: 1 nulls accountRef, 2 sets runtimeGeneration
     * to -1, 4 sets bindEpoch to 0; sessionAttemptId and evidenceEpoch always start at 0 and phase
     * at ConnectionPhase.Idle. Example: mask 6 keeps accountRef but yields generation -1 and
     * bindEpoch 0.
     */
    public ChatListConnectionState(int runtimeGeneration, int defaultsMask, long bindEpoch, String accountRef) {
        this((defaultsMask & 1) != 0 ? null : accountRef, (defaultsMask & 2) != 0 ? -1 : runtimeGeneration, (defaultsMask & 4) != 0 ? 0L : bindEpoch, 0L, 0L, ConnectionPhase.Idle);
    }

    /**
     * Mask bit 8 keeps the old sessionAttemptId and bit 0x10 keeps the old evidenceEpoch, ignoring
     * the matching argument; phase always comes from the argument. Example: mask 0x18 returns a
     * copy that differs only in phase.
     */
    public static ChatListConnectionState copyWith(ChatListConnectionState state, long sessionAttemptId, long evidenceEpoch, SyncPhase phase, int defaultsMask) {
        String accountRef = state.accountRef;
        int runtimeGeneration = state.runtimeGeneration;
        long bindEpoch = state.bindEpoch;
        long newSessionAttemptId = (defaultsMask & 8) != 0 ? state.sessionAttemptId : sessionAttemptId;
        long newEvidenceEpoch = (defaultsMask & 0x10) != 0 ? state.evidenceEpoch : evidenceEpoch;
        return new ChatListConnectionState(accountRef, runtimeGeneration, bindEpoch, newSessionAttemptId, newEvidenceEpoch, phase);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatListConnectionState)) {
            return false;
        }
        ChatListConnectionState chatListConnectionState = (ChatListConnectionState) other;
        if (!uo4.l(this.accountRef, chatListConnectionState.accountRef)) {
            return false;
        }
        if (this.runtimeGeneration != chatListConnectionState.runtimeGeneration) {
            return false;
        }
        if (this.bindEpoch != chatListConnectionState.bindEpoch) {
            return false;
        }
        if (this.sessionAttemptId != chatListConnectionState.sessionAttemptId) {
            return false;
        }
        if (this.evidenceEpoch != chatListConnectionState.evidenceEpoch) {
            return false;
        }
        // Phase is compared by identity, so equal states must hold the same phase instance.
        return this.phase == chatListConnectionState.phase;
    }

    @Override
    public final int hashCode() {
        String str = this.accountRef;
        // A null accountRef contributes 0 here rather than throwing.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        int mixed = DataClassHelpers.hashLong(DataClassHelpers.hashLong(DataClassHelpers.hashLong(OutlinedHelpers.hashInt(this.runtimeGeneration, result, 31), 31, this.bindEpoch), 31, this.sessionAttemptId), 31, this.evidenceEpoch);
        return this.phase.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        StringBuilder builder = DataClassHelpers.toStringBuilder(this.runtimeGeneration, "ChatListConnectionState(accountRef=", this.accountRef, ", runtimeGeneration=", ", bindEpoch=");
        builder.append(this.bindEpoch);
        StringFormatter.appendLabeled(builder, ", sessionAttemptId=", this.sessionAttemptId, ", evidenceEpoch=");
        return builder.append(this.evidenceEpoch).append(", phase=").append(this.phase).append(")").toString();
    }
}
