package unnamed

import com.google.protobuf.MessageLite

/**
 * The wire schema of one message class (ObjectHolder 26's writeGroup and writeLengthDelimited): it writes a message
 * through a writer's owner (the holder that hands each write on to the ByteWriter) and tells how many bytes that
 * write takes, which a length-delimited field puts before the message.
 */
interface Serializer {
    fun writeTo(message: MessageLite, output: Any?)

    fun getSerializedSize(message: MessageLite): Int
}

/** The size of this message as [serializer] writes it. */
fun MessageLite.getSerializedSize(serializer: Serializer): Int = serializer.getSerializedSize(this)
