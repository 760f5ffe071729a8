/*
 * Tracks whether one observer of an ObservableValue counts as active, and keeps the owner's shared
 * activeCount in step. setActive adds or removes one from the count. Unless the owner is already
 * changing state, it then loops, calling onActive on a change from 0 to positive and onInactive on
 * a change from positive to 0, until the count settles. Nested calls made meanwhile only change
 * the count and leave the callbacks to the outer loop. Subclasses may override shouldBeActive,
 * detach and isAttachedTo, which default to true, no-op and false.
 */
package unnamed;

public abstract class ReferenceToggle {
    public boolean active;
    public final ObservableValue owner;
    public int lastVersion;
    public final ValueObserver observer;

    public boolean shouldBeActive() {
        return true;
    }

    public void detach() {
    }

    public boolean isAttachedTo(LifecycleOwner lifecycleOwner) {
        return false;
    }

    public ReferenceToggle(ObservableValue owner, ValueObserver observer) {
        this.owner = owner;
        this.lastVersion = -1;
        this.observer = observer;
    }

    public final void setActive(boolean z) {
        int i;
        // Setting the same value again returns without touching the count.
        if (z != this.active) {
            this.active = z;
            if (z) {
                i = 1;
            } else {
                i = -1;
            }
            ObservableValue target = this.owner;
            int i2 = target.activeCount;
            target.activeCount += i;
            if (!target.changingActiveState) {
                target.changingActiveState = true;
                // Keep firing activation callbacks until the active count stops changing.
                while (true) {
                    try {
                        int i3 = target.activeCount;
                        if (i2 != i3) {
                            boolean z2 = false;
                            if (i2 > 0 && i3 == 0) {
                                z2 = true;
                            }
                            boolean z3 = i2 == 0 && i3 > 0;
                            if (z3) {
                                target.onActive();
                            } else if (z2) {
                                target.onInactive();
                            }
                            // For example, 0 to 1 fires onActive. If onActive drops the count back
                            // to 0, the next pass fires onInactive.
                            i2 = i3;
                        } else {
                            target.changingActiveState = false;
                            break;
                        }
                    } catch (Throwable th) {
                        target.changingActiveState = false;
                        throw th;
                    }
                }
            }
            // Only an active toggle asks the owner to dispatch to it.
            if (this.active) {
                target.dispatch(this);
            }
        }
    }
}
