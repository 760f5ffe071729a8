package unnamed

import android.graphics.Point
import android.graphics.Rect

/*
 * Two of ObjectHolder's roles as the interfaces it implements: a detected code as the scanner reads it, and the
 * splitting strategy of a string splitter.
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
