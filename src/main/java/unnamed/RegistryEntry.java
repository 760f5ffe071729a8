package unnamed;

/**
 * An entry under a registry. Two callers name it (reading chosen, no file decides it: one class holds both):
 * ListenerRegistry2's pending message (its id, the output it consumes and the block dispatched with the id when the
 * session completes), and EntryRegistry's entry by id (its handle and the payload the handle releases on eviction).
 */
public final class RegistryEntry {
    public final int id;
    public final SizedOutputBase consumer;
    public final SurfaceRenderer block;
    public final EntryHandle handle;
    public final Object payload;

    public RegistryEntry(int id, SizedOutputBase consumer, SurfaceRenderer block) {
        this.id = id;
        this.consumer = consumer;
        this.block = block;
        this.handle = null;
        this.payload = null;
    }

    public RegistryEntry(EntryHandle handle, Object payload) {
        this.id = 0;
        this.consumer = null;
        this.block = null;
        this.handle = handle;
        this.payload = payload;
    }
}
