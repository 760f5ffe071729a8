package unnamed;

/**
 * A request to open the message that the read-aloud is on (DispatchedLambda kind 22): numbered by
 * the screen's request counter, with the message's id, preview and timeline time, and whether it
 * has been handled (false when made). Its session number is the message's timeline time, the one
 * number of the source that the request is made in.
 */
public final class TtsSourceRequest implements ChatRequest {
    public final long requestId;
    public final String messageId;
    public final String text;
    public final long timestamp;
    public final boolean handled;

    public TtsSourceRequest(long requestId, String messageId, String text, long timestamp, boolean handled) {
        this.requestId = requestId;
        this.messageId = messageId;
        this.text = text;
        this.timestamp = timestamp;
        this.handled = handled;
    }

    @Override
    public long getSessionId() {
        return this.timestamp;
    }

    @Override
    public long getRequestId() {
        return this.requestId;
    }
}
