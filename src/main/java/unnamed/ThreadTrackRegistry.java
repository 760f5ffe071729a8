package unnamed;

/**
 * A tracer's tracks by thread (r17.b): d0 is the most recent thread's entry and e0 the one before it, as
 * ComposeUtilsKt.traceAndRethrow keeps them; h makes the entry of a thread not cached.
 */
public final class ThreadTrackRegistry {
    public ThreadTrackEntry d0;
    public ThreadTrackEntry e0;

    /** The entry of the thread with the Java id, its kernel id and name, on a track of its own. */
    public ThreadTrackEntry h(long id, int tid, String name) {
        return new ThreadTrackEntry(id, new TrackHandle(tid, name));
    }
}
