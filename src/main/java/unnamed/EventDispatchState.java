/*
 * Holds the state an EventOwner dispatches through. dispatch goes to the owner and returns
 * InvalidationResult.IGNORED when there is no owner or it returns null. canHandle needs both an
 * owner and an active target, and release detaches the owner and drops the references.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.runtime.InvalidationResult;
import kotlin.jvm.functions.Function2;

public final class EventDispatchState {
    public int count;
    public EventOwner owner;
    public MutableObjectIntMap tracker;
    public StateObserver observer;
    public EventTarget target;
    public Function2 callback;
    public int flags;

    public EventDispatchState(EventOwner eventOwner) {
        this.owner = eventOwner;
    }

    public final boolean canHandle() {
        if (this.owner != null) {
            EventTarget eventTarget = this.target;
            if (eventTarget != null ? eventTarget.isActive() : false) {
                return true;
            }
        }
        return false;
    }

    public final InvalidationResult dispatch(Object obj) {
        InvalidationResult handle;
        EventOwner eventOwner = this.owner;
        return (eventOwner == null || (handle = eventOwner.dispatch(this, obj)) == null) ? InvalidationResult.IGNORED : handle;
    }

    public final void release() {
        EventOwner eventOwner = this.owner;
        if (eventOwner != null) {
            eventOwner.detach();
        }
        // count, target and flags are kept, so after release canHandle is false only because owner
        // is null.
        this.owner = null;
        this.tracker = null;
        this.observer = null;
        this.callback = null;
    }

    public final void setActive(boolean z) {
        int i = this.flags;
        // Bit 32 holds the active flag; -33 has every bit set except 32, so clearing it leaves the
        // other flags as they were.
        this.flags = z ? i | 32 : i & -33;
    }

    public final void setCallback(Function2 function2) {
        this.callback = function2;
    }
}
