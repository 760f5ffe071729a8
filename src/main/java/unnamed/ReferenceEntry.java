package unnamed;

/** A collected reference with the trimmed text it was read from (NostrReferenceCollector's entries). */
public final class ReferenceEntry {

    public final NostrReference reference;

    public final String text;

    public ReferenceEntry(NostrReference reference, String text) {
        this.reference = reference;
        this.text = text;
    }
}
