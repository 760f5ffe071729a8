package unnamed;

/**
 * Dispatch slot that forwards value changes only while the ref still holds this slot.
 */
public final class ObserverSlot {
  public final ObserverRef ref;
  public final ValueObserver observer;

  public ObserverSlot(ObserverRef ref, ValueObserver observer) {
    this.ref = ref;
    this.observer = observer;
  }

  public final void notifyIfCurrent(u69 old, u69 current) {
    // Once ref.slot holds a different slot or none, this slot drops change notifications without
    // any error.
    if (UiUtils.equalsNullSafe(ref.slot.get(), this)) {
      observer.onValueChanged(old, current);
    }
  }
}
