package unnamed;

/**
 * A request to open the chat that the read-aloud is on (DispatchedLambda kind 22, resolved by
 * OpenChatCoroutine): numbered by the screen's request counter, with the source's account kind,
 * account hex id and read-aloud session, and whether it waits on an account switch (false when
 * made; ChatRequest.derive sets it while PendingOpenTask switches).
 */
public final class TtsSourceRequest implements ChatRequest {
    public final long requestId;
    public final String accountType;
    public final String accountHex;
    public final long sessionId;
    public final boolean handled;

    public TtsSourceRequest(long requestId, String accountType, String accountHex, long sessionId, boolean handled) {
        this.requestId = requestId;
        this.accountType = accountType;
        this.accountHex = accountHex;
        this.sessionId = sessionId;
        this.handled = handled;
    }

    @Override
    public long getSessionId() {
        return this.sessionId;
    }

    @Override
    public long getRequestId() {
        return this.requestId;
    }

    @Override
    public String getAccountType() {
        return this.accountType;
    }

    @Override
    public String getAccountHex() {
        return this.accountHex;
    }
}
