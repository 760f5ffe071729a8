package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** An observer of a lifecycle's stages (a StageRegistry keeps one slot each), as the library's LifecycleEventObserver. */
public interface StageObserver {
    /** Told of each event its slot dispatches (ObserverSlot.dispatch), with the owner whose stage changed. */
    void onStageChanged(LifecycleOwner owner, StageEvent event);
}
