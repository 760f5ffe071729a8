package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A reference to the observer registered for a wait: FileAttachmentCardKt.awaitResumed sets [value] to its
 * lifecycle observer before it adds it, and finishAwait removes that one; an ObserverSlot passes changes on only
 * while [slot] still holds it.
 */
public final class ObserverRef extends ObservableValue {
    public final AtomicReference slot = new AtomicReference();
}
