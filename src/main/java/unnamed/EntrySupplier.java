package unnamed;

/** What a sync sequence's cache entry is made of (SyncCoordinator.advanceSequence keeps one per newer sequence). */
public interface EntrySupplier {
    Object get();
}
