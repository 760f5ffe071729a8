package unnamed;

/**
 * The builder that TransportContext.builder() hands out: made with the kind of the builder it stands for and its
 * flags (10 and 0 there), its priority set to the default by that call.
 */
public final class ContextBuilder {
    public final byte kind;
    public final byte flags;
    public PriorityLevel priority;

    public ContextBuilder(byte kind, byte flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
