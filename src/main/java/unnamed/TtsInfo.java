package unnamed;

/**
 * The read-aloud's source (TtsSources.currentSource) as the request that opens it carries it
 * (DispatchedLambda kind 22, read back by OpenChatCoroutine): the kind of the account it reads for
 * ([id]), that account's hex id ([text]) and the read-aloud session's number ([timestamp]).
 */
public final class TtsInfo {
    public final String id;
    public final String text;
    public final long timestamp;

    public TtsInfo(String id, String text, long timestamp) {
        this.id = id;
        this.text = text;
        this.timestamp = timestamp;
    }
}
