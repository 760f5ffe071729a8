package unnamed;

/** A gate a session holds while it starts (SessionHelper.third): ActionDispatcher2 1 releases it when the start fails. */
public interface SessionGate {
    void release();
}
