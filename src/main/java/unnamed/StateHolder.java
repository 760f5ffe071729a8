package unnamed;

/**
 * Holds a fixed id and a mutable enabled flag, which starts false.
 */
public final class StateHolder {
    public final int id;

    public StateHolder(int id) {
        this.id = id;
    }

    /** A holder remembered without an id (DefaultValueProvider 9) has id 0. */
    public StateHolder() {
        this(0);
    }

    public boolean enabled;

    /** The value the holder keeps now (OpcodeFunction 19 saves it); null until one is set. */
    public final java.util.concurrent.atomic.AtomicReference<Object> current = new java.util.concurrent.atomic.AtomicReference<>();

    /** The press (1), hover (2) and focus (4) flags a ChatStateReducer interaction kind sets on the holder. */
    public final InteractionFlags flags = new InteractionFlags();

    /** The listeners registered on the holder, which the other interactions pass over. */
    public final InteractionRegistry registry = new InteractionRegistry();
}
