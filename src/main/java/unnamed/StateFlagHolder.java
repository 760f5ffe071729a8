package unnamed;

public final class StateFlagHolder implements ValueSource2 {
  public FlagState state;

  public final void updateFlag(int flag, boolean set) {
    int flagBit = set ? flag : 0;
    FlagState stateValue = (FlagState) SnapshotStore.f(this.state);

    int currentFlags = stateValue.c;
    int newFlags = (currentFlags & ~flag) | flagBit;

    if (currentFlags != newFlags) {
      SnapshotHandle statsSnapshot;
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
  public final vq8 getValue() {
    return this.state;
  }

  @Override
  public final void setValue(vq8 update) {
    this.state = (FlagState) update;
  }
}
