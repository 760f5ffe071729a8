package unnamed;

/** A link of ParsedLinks: its range in the shown text and the range of the given text it stands for (both inclusive). */
public final class LinkMatch {
    public final EmptyIntRange range;
    public final EmptyIntRange source;

    public LinkMatch(EmptyIntRange range, EmptyIntRange source) {
        this.range = range;
        this.source = source;
    }
}
