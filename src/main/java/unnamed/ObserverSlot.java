package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Dispatch slot that forwards value changes only while the ref still holds this slot.
 * A StageRegistry's slot too (MultiStepFunction 28, the library's LifecycleRegistry.ObserverWithState): the stage
 * its stageObserver was last told of, and dispatch, which tells it of an event and moves the stage on.
 */
public final class ObserverSlot {
  public final ObserverRef ref;
  public final ValueObserver observer;
  public final StageObserver stageObserver;
  public Stage stage;

  public ObserverSlot(ObserverRef ref, ValueObserver observer) {
    this.ref = ref;
    this.observer = observer;
    this.stageObserver = null;
  }

  /** A registry's slot for stageObserver, starting at the stage the registry sets it to. */
  public ObserverSlot(StageObserver stageObserver, Stage initial) {
    this.ref = null;
    this.observer = null;
    this.stageObserver = stageObserver;
    this.stage = initial;
  }

  public final void notifyIfCurrent(u69 old, u69 current) {
    // Once ref.slot holds a different slot or none, this slot drops change notifications without
    // any error.
    if (UiUtils.equalsNullSafe(ref.slot.get(), this)) {
      observer.onValueChanged(old, current);
    }
  }

  /** Tells the stage observer of event, its stage first held at the lower of the two, then at the event's target. */
  public final void dispatch(LifecycleOwner owner, StageEvent event) {
    Stage target = event.targetStage();
    if (target.compareTo(stage) < 0) {
      stage = target;
    }
    stageObserver.onStageChanged(owner, event);
    stage = target;
  }

  /**
   * The text input session's observer that a current slot tells of each value change, the old value and the new one
   * (as a platform text input service takes a state update). unnamed.ValueObserver is the Play services listener,
   * another shape under the same name.
   */
  public interface ValueObserver {
    void onValueChanged(u69 old, u69 current);
  }
}
