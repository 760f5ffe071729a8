package unnamed

import android.os.SystemClock

/**
 * The read-aloud's clock (SpeechController's `clock`, LookupCacheCoroutine kind 2's `currentTime()`):
 * milliseconds since boot, which go on while the device sleeps and do not jump with the wall clock.
 */
object ElapsedClock : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()

    fun currentTime(): Long = invoke()
}

/**
 * An estimated spoken word (LookupCacheCoroutine kind 2): the elapsed time at which it starts and its
 * range in the text, handed to the highlight callback.
 */
data class TimedSpan(val time: Long, val startIndex: Int, val endIndex: Int)
