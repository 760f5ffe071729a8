package unnamed;

/**
 * Holds three values passed in together. No null checks are made.
 */
public final class ProbeResult {
    public final ResultPart first;
    public final MultiAdapter second;
    public final ResultPart third;

    public ProbeResult(ResultPart reader, MultiAdapter type, ResultPart id) {
        this.first = reader;
        this.second = type;
        this.third = id;
    }
}
