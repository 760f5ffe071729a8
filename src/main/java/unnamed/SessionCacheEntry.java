package unnamed;

/** The shell's chat list session with the account key and session slot it was built for. */
public final class SessionCacheEntry {
    public final String key;
    public final int position;
    public final ChatSession session;

    public SessionCacheEntry(String key, int position, ChatSession session) {
        this.key = key;
        this.position = position;
        this.session = session;
    }
}
