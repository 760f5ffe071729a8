package unnamed;

/**
 * An entry that SpanIndex lists under its tag (register, unregister, hasNoOtherActive): the tag and
 * whether the entry is active.
 */
public final class TaggedEntry {
    public final String tag;
    public boolean active;

    public TaggedEntry(String tag, boolean active) {
        tag.getClass();
        this.tag = tag;
        this.active = active;
    }
}
