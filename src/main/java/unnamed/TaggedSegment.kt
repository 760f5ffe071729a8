package unnamed

import java.nio.ByteBuffer

/** One segment of a tagged binary record (ProfileComposables2.parseSegments): its type (flag bits 3..6) and its payload. */
data class TaggedSegment(val type: Int, val payload: ByteBuffer)
