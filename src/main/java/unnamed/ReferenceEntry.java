package unnamed;

/** A collected reference with the trimmed text it was read from (NostrReferenceCollector's entries). */
public final class ReferenceEntry {

    public final ChatMetadata reference;

    public final String text;

    public ReferenceEntry(ChatMetadata reference, String text) {
        this.reference = reference;
        this.text = text;
    }
}
