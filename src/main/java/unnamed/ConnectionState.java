package unnamed;

/**
 * The open chat's connection in the shell (ChatSubscriptionMap.connectionState): the account the
 * chat was opened under and the session it waits for. Opening a chat, restoring the selection and
 * releasing the claim each reset it to the empty one, its seven values all at their defaults (bits
 * 0..6 of the mask); the session switch (MainShellViewModel.resolveSession) keeps the open chat
 * only while its connection belongs to the account switched to and waits for a session. The other
 * five values are read nowhere.
 */
public final class ConnectionState {
    public final String accountRef;
    public final Object pendingSession;

    public ConnectionState(String accountRef, long second, Object pendingSession, long fourth, Object fifth, Object sixth, Object seventh, int defaults) {
        this.accountRef = (defaults & 1) != 0 ? null : accountRef;
        this.pendingSession = (defaults & 4) != 0 ? null : pendingSession;
    }
}
