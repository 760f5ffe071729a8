package unnamed

import android.graphics.Point
import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope

/*
 * ObjectHolder's roles as the interfaces it implements: a detected code as the scanner reads it, the
 * splitting strategy of a string splitter, and the text input session's cursor reporter.
 */

/**
 * A detected barcode as the scanner's source reads it (ML Kit's barcode source, ObjectHolder over a DetectedCode): its
 * format, the rectangle around its corners, its text, its value type and its corner points.
 */
interface Task {
    fun getFormat(): Int

    fun getBoundingRect(): Rect?

    fun getName(): String?

    fun getPriority(): Int

    fun getPoints(): Array<Point>?
}

/** How a splitter cuts a sequence (Guava's Splitter.Strategy): the pieces of [sequence] as [splitter] splits it. */
interface Callback3 {
    fun iterator(splitter: MicrophoneArbiter, sequence: CharSequence): Iterator<*>
}

/**
 * The text input session's cursor reporter: SessionLauncher builds it from the session's state, store, config and
 * scope (the monitor scope) and hands it to InputConnectionFactory as onAttach, which gives it to the connection's
 * builder; ObjectHolder takes the role too. No file calls a member of it yet, so it only keeps what it was built with.
 */
interface Producer

/** SessionLauncher's `Producer(state, store, config, scope)`. */
fun Producer(state: SessionState, store: Any?, config: Any?, scope: CoroutineScope): Producer =
    SessionCursorReporter(state, store, config, scope)

/** The [Producer] a session builds: its state, store, config and monitor scope. */
class SessionCursorReporter(
    @JvmField val state: SessionState,
    @JvmField val store: Any?,
    @JvmField val config: Any?,
    @JvmField val scope: CoroutineScope,
) : Producer
