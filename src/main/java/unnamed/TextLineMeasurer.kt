/*
 * Holds either a SeekBarTickDrawable, whose offsets lineOffset computes with a one-entry cache, or
 * a FloatSuspendTask, whose returned deltas accumulate adds up. The cached offset and the running
 * sum share the accumulated field. Each method casts source to its own type, so calling the other
 * mode's method throws.
 */
package unnamed

internal class TextLineMeasurer {
    var cachedKey = -1
    var accumulated = 0f
    val source: Any?

    constructor(key: Int, value_: FloatSuspendTask) {
        cachedKey = key
        source = value_
    }

    constructor(value_: SeekBarTickDrawable) {
        source = value_
    }

    fun lineOffset(lineIndex: Int, includeLeading: Boolean, cache: Boolean, horizontal: Boolean): Float {
        var key: Int
        val paragraphStart = (source!! as SeekBarTickDrawable)

        val firstLine = if (includeLeading) {
            val line = TextLayouts.lineForOffset(paragraphStart.layout, lineIndex, includeLeading)
            val lineStart = paragraphStart.layout.getLineStart(line)
            val lineEnd = paragraphStart.lineEnd(line)
            lineIndex == lineStart || lineIndex == lineEnd
        } else false

        // Four cache slots per offset: direction x boundary
        key = (lineIndex * 4) + (if (horizontal) if (firstLine) 0 else 1 else if (firstLine) 2 else 3)

        // Only the most recent cached key can hit. For example, index 5 gives key 20 when
        // horizontal at a line boundary and key 23 when vertical and not at a boundary.
        if (cachedKey == key) {
            return accumulated
        }

        val resolvedLine = if (horizontal) paragraphStart.primaryOffset(lineIndex, includeLeading) else paragraphStart.secondaryOffset(lineIndex, includeLeading)

        if (cache) {
            cachedKey = key
            accumulated = resolvedLine
        }

        return resolvedLine
    }

    suspend fun accumulate(dy: Float) {
        val delta = ((source as FloatSuspendTask).invoke(dy) as Number).toFloat()
        accumulated += delta
    }
}
