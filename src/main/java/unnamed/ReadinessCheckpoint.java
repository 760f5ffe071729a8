package unnamed;

/**
 * The catch-up reason under the constant name that launchCatchUpAccounts' reference (TaskDispatcher 9,
 * SyncStateMachine's session source) hands AccountRepository.awaitReadiness: the chat list's readiness
 * catch-up, CatchUpReason.ChatListReadiness (RecoveryTracer traces it as "chat-list-readiness").
 */
public final class ReadinessCheckpoint {
    public static final CatchUpReason CHAT_LIST_READINESS = CatchUpReason.ChatListReadiness;

    private ReadinessCheckpoint() {
    }
}
