package unnamed;

import java.util.List;

/**
 * An event as a relay returns it (kinds 30063 and 3063 are the app's release lookups): its id is
 * the sha256 of its serialized fields and sig the author's BIP-340 signature of that id.
 */
public final class RelayEvent {
    public final String id;
    public final String pubkey;
    public final long createdAt;
    public final int kind;
    public final List<List<String>> tags;
    public final String content;
    public final String sig;

    public RelayEvent(String id, String pubkey, long createdAt, int kind, List<List<String>> tags, String content, String sig) {
        this.id = id;
        this.pubkey = pubkey;
        this.createdAt = createdAt;
        this.kind = kind;
        this.tags = tags;
        this.content = content;
        this.sig = sig;
    }
}
