package unnamed;

import java.util.List;

/**
 * An naddr reference: a replaceable event by kind, author and "d" identifier, with its relay hints
 * (EventRecord is the note/nevent one).
 */
public final class AddressReference implements ChatMetadata {

    public final int kind;

    public final String pubkey;

    public final String identifier;

    public final List<String> relays;

    public final String title;

    public AddressReference(int kind, String pubkey, String identifier, List<String> relays) {
        this.kind = kind;
        this.pubkey = pubkey;
        this.identifier = identifier;
        this.relays = relays;
        // The key, as EventRecord's "event:<id>": the address's kind, author and identifier.
        this.title = "address:" + Integer.toUnsignedString(kind) + ":" + pubkey + ":" + identifier;
    }

    /** The author's public key (EventFetcher reads it as the reference's author). */
    public final String getAuthor() {
        return pubkey;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final List<String> getMembers() {
        return relays;
    }
}
