/*
 * Tracks one active notification route at a time as an async "total" trace section, plus named
 * async sections keyed by route id and name. Cookies for both kinds of section come from one
 * shared counter, and every change to the map and the active route happens under lock. Starting a
 * route first closes the previous one and its open sections. A route with a mismatched id, or
 * tracing that is turned off, makes the section calls do nothing.
 */
package unnamed

import android.os.Trace
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Pair as EnumPair

object TraceSections {
    /** The object itself, as DispatchingCallback 3 reads it before ending the notification route's sections. */
    @JvmField
    val instance: TraceSections = this

    @JvmField
    val lock = Any()
    @JvmField
    val cookieCounter = AtomicInteger()
    @JvmField
    val pendingSections = mutableMapOf<SectionKey, Int>()

    // Id of the active route paired with the cookie of its total section.
    @JvmField
    var activeRoute: EnumPair<Long, Int>? = null

    @JvmStatic
    fun beginRoute(id: Long) = synchronized(lock) {
        // The previous route and its pending sections are ended before the new one starts, so at
        // most one route is active.
        activeRoute?.let { endRouteLocked(it.second, it.first) }
        if (!Trace.isEnabled()) {
            // While tracing is off, no route is active, so every later beginAsyncSection returns
            // early.
            activeRoute = null
            return@synchronized
        }
        val cookie = cookieCounter.updateAndGet(IntUpdater(1))
        Trace.beginAsyncSection("WhiteNoise.notificationRoute.total", cookie)
        activeRoute = EnumPair(id, cookie)
    }

    @JvmStatic
    fun endRoute(id: Long) = synchronized(lock) {
        // A call for an id that is not the active route is ignored.
        val active = activeRoute?.takeIf { it.first == id } ?: return@synchronized
        endRouteLocked(active.second, id)
    }

    @JvmStatic
    fun beginAsyncSection(id: Long, name: String) = synchronized(lock) {
        val activeId = activeRoute?.first ?: return@synchronized
        if (activeId != id || !Trace.isEnabled()) return@synchronized
        val key = SectionKey(id, name)
        // A duplicate (id, name) is ignored while one is pending. A nested call with the same name
        // therefore ends the shared section at its own end.
        if (pendingSections.containsKey(key)) return@synchronized
        val cookie = cookieCounter.updateAndGet(IntUpdater(1))
        // The same 127-character truncation is applied when ending, so the begin and end names
        // match.
        Trace.beginAsyncSection(name.take(127), cookie)
        pendingSections[key] = cookie
    }

    @JvmStatic
    fun endAsyncSection(id: Long, name: String) = synchronized(lock) {
        // Ending a section that was never begun, or was already ended, does nothing.
        val cookie = pendingSections.remove(SectionKey(id, name)) ?: return@synchronized
        Trace.endAsyncSection(name.take(127), cookie)
    }

    suspend fun <T> traceSuspending(
        id: Long,
        block: suspend () -> T,
        name: String,
    ): T {
        // The lock is held only inside begin and end, not while block runs. The finally block ends
        // the section on a throw or cancellation as well.
        beginAsyncSection(id, name)
        try {
            return block()
        } finally {
            endAsyncSection(id, name)
        }
    }

    // Callers hold [lock].
    @JvmStatic
    fun endRouteLocked(totalCookie: Int, id: Long) {
        // filterKeys builds a separate map, so ending the sections does not iterate the map that
        // is changed below.
        val inFlight = pendingSections.filterKeys { it.sectionId == id }
        for ((key, cookie) in inFlight) {
            Trace.endAsyncSection(key.name.take(127), cookie)
        }
        pendingSections.keys.removeAll { it.sectionId == id }
        Trace.endAsyncSection("WhiteNoise.notificationRoute.total", totalCookie)
        // activeRoute is cleared only if it still refers to this id.
        if (activeRoute?.first == id) {
            activeRoute = null
        }
    }

    // OpenChatRoute's name for endRoute: a route that is handled (opened, refused or dropped) ends
    // its trace.
    @JvmStatic
    fun finishRoute(id: Long) = endRoute(id)
}
