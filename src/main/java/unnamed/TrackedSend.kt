package unnamed

import java.util.concurrent.atomic.AtomicInteger
/*
 * The parts of a traced send (GroupSyncCoroutine.kt's sendTracked): each value sent through the
 * channel gets the tracker's next sequence id, and, when asked, the tracker's event log gets the
 * value's hash, its id and the value.
 */


/** The id the traced send gave its value, already set while the send suspends. */
class IntCell {
    @JvmField var value: Int = 0
}

/** One sent value in the tracker's log: its hash (0 for null), the id it was sent under, and the value. */
data class TrackedEvent(val hash: Int, val id: Int, val value: Any?)

/** What a traced send is numbered and logged by: its sequence counter and its event log. */
class EventTracker {
    private val counters = Counters()

    @JvmField val events = EventLog()

    fun counters(): Counters = counters

    class Counters {
        @JvmField val sequence = Sequence()
    }

    /** The ids given out so far; the next id is one more. */
    class Sequence {
        @JvmField val counter = AtomicInteger()
    }

    /** The last [CAPACITY] events posted, oldest first. */
    class EventLog {
        private val posted = ArrayDeque<TrackedEvent>()

        fun post(event: TrackedEvent) {
            synchronized(posted) {
                posted.addLast(event)
                if (posted.size > CAPACITY) posted.removeFirst()
            }
        }

        companion object {
            const val CAPACITY = 256
        }
    }
}
