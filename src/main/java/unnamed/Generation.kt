package unnamed

import java.util.concurrent.atomic.AtomicLong

/**
 * A generation counter: work records the value it started under, and advancing the counter makes
 * that work stale. The attachment cache keeps one globally and one per key bucket (a wipe marks
 * them), the camera's availability checks one per key for its state and one for its results.
 */
class Generation {
    @JvmField val counter = AtomicLong()

    /** Starts a new generation; returns its value. */
    @Synchronized
    fun advance(): Long = counter.incrementAndGet()

    /** The attachment cache wipe's name for [advance]. */
    fun mark(): Long = advance()

    fun isAt(value: Long): Boolean = counter.get() == value

    /** The attachment cache's name for [isAt]. */
    fun matches(value: Long): Boolean = isAt(value)

    /**
     * Runs [action] only while the generation is still [value]; no advance comes in between. Its
     * result is not read (AttachmentCache.publish hands MultiActionTask's kind 2, a Java Function0).
     */
    @Synchronized
    fun runIfCurrent(value: Long, action: () -> Any?) {
        if (isAt(value)) action()
    }
}
