package unnamed;

/** A pending message of ListenerRegistry2: its id, the output it consumes and the block dispatched with the id when the session completes. */
public final class RegistryEntry {
    public final int id;
    public final SizedOutputBase consumer;
    public final SurfaceRenderer block;

    public RegistryEntry(int id, SizedOutputBase consumer, SurfaceRenderer block) {
        this.id = id;
        this.consumer = consumer;
        this.block = block;
    }
}
