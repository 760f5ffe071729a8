package unnamed

/**
 * The protobuf wire writer over a fixed array (MultiModeHelper 21's output, MultiHolder 9's and ObjectHolder 26's
 * target): tags, varints and raw bytes go into [buffer] from [position] up to [limit]; a write past the limit fails.
 * [wrapper] (ObjectHolder's name: [owner]) is the holder that message codecs write nested messages through, which
 * hands each write back to this writer.
 */
class ByteWriter(@JvmField val limit: Int, @JvmField val buffer: ByteArray) {
    init {
        require(limit in 0..buffer.size) { "Limit $limit outside a buffer of ${buffer.size} bytes" }
    }

    /** The next byte to write; [limit] once the buffer is full. */
    @JvmField
    var position: Int = 0

    @JvmField
    var wrapper: Any? = null

    /** [wrapper] under ObjectHolder's name. */
    var owner: Any?
        get() = wrapper
        set(value) {
            wrapper = value
        }

    /** A field's tag: its number shifted left by three, with the wire type in the low bits. */
    fun writeTag(fieldNumber: Int, wireType: Int) = writeUInt32NoTag((fieldNumber shl 3) or wireType)

    /** [value] as an unsigned varint: seven bits a byte, low bits first, the high bit set on all but the last. */
    fun writeUInt32NoTag(value: Int) {
        var rest = value
        while (rest and 0x7f.inv() != 0) {
            writeByte((rest and 0x7f) or 0x80)
            rest = rest ushr 7
        }
        writeByte(rest)
    }

    /** ObjectHolder's name of [writeUInt32NoTag]. */
    fun writeVarint(value: Int) = writeUInt32NoTag(value)

    fun write(bytes: ByteArray, offset: Int, length: Int) {
        if (length < 0 || limit - position < length) outOfSpace(length)
        System.arraycopy(bytes, offset, buffer, position, length)
        position += length
    }

    private fun writeByte(value: Int) {
        if (position >= limit) outOfSpace(1)
        buffer[position++] = value.toByte()
    }

    private fun outOfSpace(length: Int): Nothing =
        throw IllegalStateException("Out of space: position $position, limit $limit, writing $length bytes")
}
