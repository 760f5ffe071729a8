package unnamed;

/** A thread's trace track: the kernel thread id (Os.gettid) and the thread's name. */
public final class TrackHandle {
    public final int tid;
    public final String name;

    public TrackHandle(int tid, String name) {
        this.tid = tid;
        this.name = name;
    }
}
