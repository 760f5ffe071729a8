package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Wire layout: streamIdHex, published, messageIds. Kotlin, because the record's unsigned field
 * makes its constructor one that only Kotlin can call.
 */
object FfiConverterTypeAgentStreamStartFfi : FfiConverterRustBuffer<AgentStreamStartFfi> {
    override fun read(buf: ByteBuffer) =
        AgentStreamStartFfi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf).toUInt(),
            FfiConverterSequenceString.INSTANCE.read(buf),
        )

    override fun allocationSize_I7RO_PI(value: AgentStreamStartFfi) =
        FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.streamIdHex) + 4L +
            FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.messageIds)

    override fun write(value: AgentStreamStartFfi, buf: ByteBuffer) {
        FfiConverterString.INSTANCE.write(value.streamIdHex, buf)
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.published.toInt(), buf)
        FfiConverterSequenceString.INSTANCE.write(value.messageIds, buf)
    }
}
