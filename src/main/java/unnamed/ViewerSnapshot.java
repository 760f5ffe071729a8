package unnamed;

/**
 * The media viewer's shown item as MediaStateCollector compares each one with the one before: the item's key, its
 * label, the generation of its load (0 for the first) and whether it is loading.
 */
public final class ViewerSnapshot {
    public final Object key;
    public final String label;
    public final int generation;
    public final boolean loading;

    public ViewerSnapshot(Object key, String label, int generation, boolean loading) {
        this.key = key;
        this.label = label;
        this.generation = generation;
        this.loading = loading;
    }
}
