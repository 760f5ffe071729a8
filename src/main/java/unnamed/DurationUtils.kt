package unnamed

import java.util.concurrent.TimeUnit

/** A client timeout as OkHttp's builder keeps it: in milliseconds, checked as the builder checks it. */
object DurationUtils {
    /** [duration] in [unit] as whole milliseconds: not negative, not over Int.MAX_VALUE ms, and not rounded to 0 when positive. */
    @JvmStatic
    fun checkedMillis(duration: Long, unit: TimeUnit): Int {
        require(duration >= 0L) { "timeout < 0" }
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "timeout too large" }
        require(millis != 0L || duration <= 0L) { "timeout too small" }
        return millis.toInt()
    }
}
