package unnamed;

/** The monitor object DrawingSerializer holds as its lock; no caller calls a member of it. */
public final class LockObject {
}
