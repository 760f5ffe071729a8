package unnamed

/**
 * The session whose entries SuspendTask 19 animates (a plain holder: no file builds one): [lock] guards the entries'
 * status, and [finish] ends the session once an entry's progress animation is over, on every exit, a failure included.
 */
class AnimationSession {
    @JvmField val lock = Any()

    /** Whether the session has ended. */
    @JvmField var finished = false

    fun finish() {
        synchronized(lock) { finished = true }
    }
}
