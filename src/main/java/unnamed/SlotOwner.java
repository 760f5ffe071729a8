package unnamed;

/** The flow that a SharedSlot belongs to; nothing in the sources calls it yet, so it has no members. */
public interface SlotOwner {
}
