/*
 * Holds one reflective updater for each volatile field that is swapped by compare-and-set: a
 * waiter node's thread and next link, and a future state's waiter head, listener list (through
 * resultUpdater, despite its name) and value. Each updater binds to its field by the name string
 * when the class loads, so renaming one of those fields, or making it non-volatile, makes class
 * initialization fail.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** The field updaters DownloadIconHelpers swaps a FutureState's and its waiters' fields with. */
public final class FutureAtomics {
    public static final AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater =
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "thread");
    public static final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "next");
    public static final AtomicReferenceFieldUpdater<FutureState, WaiterNode> headUpdater =
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, WaiterNode.class, "waiters");
    public static final AtomicReferenceFieldUpdater<FutureState, ListenerNode> resultUpdater =
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, ListenerNode.class, "listeners");
    public static final AtomicReferenceFieldUpdater<FutureState, Object> valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "value");

    /**
     * No instances; only the static updaters are used.
     */
    private FutureAtomics() {
    }
}
