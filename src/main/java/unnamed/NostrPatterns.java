package unnamed;

import kotlin.text.Regex;

/** Where a link's path, query or fragment names a Nostr event entity (NostrReferenceCollector.collectFromUrl). */
public final class NostrPatterns {
    private NostrPatterns() {
    }

    /** A note, nevent or naddr in bech32: the prefix, the separator 1, then bech32 data characters. */
    public static final Regex ENTITY_REGEX = new Regex("(note|nevent|naddr)1[qpzry9x8gf2tvdw0s3jn54khce6mua7l]+");
}
