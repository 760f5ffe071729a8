package unnamed;

/** The shell's chat list session with the account key and session slot it was built for. */
public final class SessionCacheEntry {
    public final String key;
    public final int position;
    public final ChatRepository session;

    public SessionCacheEntry(String key, int position, ChatRepository session) {
        this.key = key;
        this.position = position;
        this.session = session;
    }
}
