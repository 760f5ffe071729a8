package unnamed;

/**
 * A note, event or address reference found in a message (NostrReferenceCollector): ChatMetadata's
 * EventRecord and AddressReference under the collector's name, keyed as EventFetcher keys them.
 */
public interface NostrReference {
    /** The key the collector keeps one entry per reference under ("event:<id>", "address:..."). */
    String key();
}
