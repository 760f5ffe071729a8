package unnamed;

public final class StateFlagHolder implements ValueSource2 {
  public FlagState state;

  public final void updateFlag(int flag, boolean set) {
    int flagBit = set ? flag : 0;
    FlagState stateValue = (FlagState) SnapshotStore.f(this.state);

    int currentFlags = stateValue.c;
    int newFlags = (currentFlags & ~flag) | flagBit;

    if (currentFlags != newFlags) {
      androidx.compose.runtime.snapshots.Snapshot statsSnapshot;
      FlagState thisState = this.state;

      synchronized (SnapshotStore.c) {
        statsSnapshot = SnapshotStore.h();

        FlagState modifiableState = (FlagState) SnapshotStore.w(thisState, this, statsSnapshot);
        modifiableState.c = newFlags;
      }

      SnapshotStore.l(statsSnapshot, this);
    }
  }

  @Override
  public final ValueRecord getValue() {
    return this.state;
  }

  @Override
  public final void setValue(ValueRecord update) {
    this.state = (FlagState) update;
  }

  /**
   * This state object's record: its int flags (c). Within this class it stands for the app's other FlagState (the
   * toggles' holder), a different class that the first commit names alike.
   */
  public static final class FlagState extends Snapshot {
    public int c;

    public FlagState(long id, int flags) {
      super(id);
      this.c = flags;
    }

    @Override
    public final Snapshot create() {
      return new FlagState(SnapshotTracker.current().id(), this.c);
    }

    @Override
    public final void copyFrom(Snapshot other) {
      this.c = ((FlagState) other).c;
    }

    @Override
    public final Snapshot withId(long id) {
      return new FlagState(id, this.c);
    }
  }
}
