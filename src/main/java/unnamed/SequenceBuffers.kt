package unnamed

import java.nio.ByteBuffer

/**
 * Helpers of the binding's sequence converters: collecting the items' sizes as ULong values (which
 * SizeSums adds up), and writing the 4-byte count before the items. Kotlin, because Java cannot box
 * a ULong.
 */
object SequenceBuffers {
    @JvmStatic
    fun addSize(size: Long, sizes: MutableList<Any?>) {
        sizes.add(size.toULong())
    }

    @JvmStatic
    fun writeSizeAndIterate(value: List<*>, buf: ByteBuffer): Iterator<*> {
        buf.putInt(value.size)
        return value.iterator()
    }
}
