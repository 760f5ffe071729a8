package unnamed;

/** A StageRegistry's observers: entries maps each StageObserver to its slot. */
public final class ObserverMap {
    public final EntryMap entries = new EntryMap();
}
