package unnamed

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
import com.google.crypto.tink.shaded.protobuf.MessageLite

/*
 * The protobuf runtime's names as MultiHolder's copy of the wire writer and of Tink's key data factory call them:
 * the protobuf runtime Tink ships (shaded in tink-android): Tink's keys are its GeneratedMessageLite messages, KeyData takes its ByteString.
 */




/** The string's bytes from [offset] on: a copy of them, so the offset is 0. */
val ByteString.bytes: ByteArray get() = toByteArray()

/** Where the string's bytes start in [bytes]. */
@Suppress("UnusedReceiverParameter")
fun ByteString.offset(): Int = 0

/** The message's serialized size (the schema the runtime picks for it when none is given). */
@Suppress("UNUSED_PARAMETER")
fun MessageLite.serializedSize(schema: Any?): Int = serializedSize

/** The message of a failed serialization into a [target] (an in-memory write, which cannot fail). */
fun MessageLite.exceptionMessage(target: String): String =
    "Serializing ${javaClass.name} to a $target threw an IOException (should never happen)."

/**
 * A byte string written through a coded output of exactly [size] bytes (protobuf's ByteString.CodedBuilder): [build]
 * fails unless all of them were written.
 */
class CodedByteBuilder(size: Int) {
    private val buffer = ByteArray(size)
    private val output = CodedOutputStream.newInstance(buffer)

    fun codedOutput(): CodedOutputStream = output

    fun build(): ByteString {
        output.checkNoSpaceLeft()
        return ByteString.copyFrom(buffer)
    }
}
