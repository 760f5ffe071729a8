package unnamed;

/** A thread's cached track in a ThreadTrackRegistry: c0 the thread's Java id (the cache key), X its track. */
public final class ThreadTrackEntry {
    public final long c0;
    public final TrackHandle X;

    public ThreadTrackEntry(long c0, TrackHandle X) {
        this.c0 = c0;
        this.X = X;
    }
}
