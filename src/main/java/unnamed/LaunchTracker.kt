package unnamed

import android.os.Trace
import java.util.concurrent.atomic.AtomicInteger

/**
 * Traces each launch of MainActivity as an async section from creation to its first start, named
 * after the launch origin; the session id is the section's cookie.
 */
object LaunchTracker {
    private val sessionCounter = AtomicInteger()

    // Sessions whose launch section is still open, with the section's name.
    private val openSections = mutableMapOf<Int, String>()

    @JvmStatic
    fun beginSession(origin: LaunchOrigin): Int {
        val id = sessionCounter.incrementAndGet()
        val name = "WhiteNoise.launch." + origin.name
        synchronized(openSections) { openSections[id] = name }
        Trace.beginAsyncSection(name, id)
        return id
    }

    // Only the first start of a session ends its launch; later starts return from the background.
    fun onStart(sessionId: Int, startedCount: Int, origin: LaunchOrigin) {
        if (startedCount == 1) endSection(sessionId)
    }

    // A session stopped before its first start ends its section there.
    fun onStop(sessionId: Int, startedCount: Int) {
        if (startedCount == 0) endSection(sessionId)
    }

    private fun endSection(sessionId: Int) {
        val name = synchronized(openSections) { openSections.remove(sessionId) } ?: return
        Trace.endAsyncSection(name, sessionId)
    }
}
