/*
 * Wraps a suspending block in an Android async trace section when tracing is enabled and the key
 * has a registered section name. The block's elapsed milliseconds are always passed to the
 * callback.
 */
package unnamed

import android.os.SystemClock
import java.util.concurrent.atomic.AtomicInteger

object AsyncTracer {
    /**
     * Shared by all calls so that sections running at the same time get distinct cookies. Begin
     * and end must use the same id.
     */
    val sectionIdCounter = AtomicInteger()

    suspend fun traceSection(key: String, block: TracedBlock, durationCallback: DurationCallback): Any? {
        val startTime = SystemClock.elapsedRealtime()

        // Null when tracing is off or the key has no name, and null skips both begin and end.
        val trimmedMessage = TraceNames.sectionNames[key]?.takeIf { android.os.Trace.isEnabled() }

        val sectionId = trimmedMessage?.let { sectionIdCounter.incrementAndGet() }

        // Trace section names are capped at 127 characters.
        if (trimmedMessage != null && sectionId != null) {
            android.os.Trace.beginAsyncSection(
                if (trimmedMessage.length <= 127) trimmedMessage else trimmedMessage.substring(0, 127),
                sectionId
            )
        }

        try {
            return block.execute()
        } finally {
            if (trimmedMessage != null && sectionId != null) {
                android.os.Trace.endAsyncSection(
                    if (trimmedMessage.length > 127) trimmedMessage.substring(0, 127) else trimmedMessage,
                    sectionId
                )
            }

            // This sits in finally, so the duration is reported even when the block throws.
            val duration = SystemClock.elapsedRealtime() - startTime
            durationCallback.accept(duration)
        }
    }
}
