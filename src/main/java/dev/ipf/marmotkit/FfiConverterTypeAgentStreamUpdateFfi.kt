/*
 * Encodes the agent stream update union as a tag plus the chosen variant's fields. Fixed-width
 * numbers are read and written straight on the ByteBuffer, and strings are delegated to
 * FfiConverterString. read picks the variant by its tag, and write emits the same tag and fields
 * in the same order. allocationSize_I7RO_PI adds 4 tag bytes to the variant's field sizes.
 * Unsigned fields go through toLong and toByte on the way out and toULong and toUByte on the way
 * in, which keep the bit pattern.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Tagged union: a 4-byte variant tag (1 Chunk, 2 Failed, 3 Finished, 4 Progress, 5 Record,
 * 6 Status, in declaration order) followed by that variant's fields. Kotlin, because the variants'
 * unsigned fields make their constructors ones that only Kotlin can call.
 */
object FfiConverterTypeAgentStreamUpdateFfi : FfiConverterRustBuffer<AgentStreamUpdateFfi> {
    /**
     * One shared string converter serves every variant; it keeps no state of its own, so sharing
     * it across calls is harmless.
     */
    private val strings = FfiConverterString.INSTANCE

    override fun read(buf: ByteBuffer): AgentStreamUpdateFfi =
        when (buf.getInt()) {
            // seq is read before text, matching the order in which write puts them for tag 1.
            1 -> AgentStreamUpdateFfi.Chunk(buf.getLong().toULong(), strings.read(buf))
            2 -> AgentStreamUpdateFfi.Failed(strings.read(buf))
            // Finished puts its count after the two strings, unlike the other variants, which lead
            // with seq.
            3 -> AgentStreamUpdateFfi.Finished(strings.read(buf), strings.read(buf), buf.getLong().toULong())
            4 -> AgentStreamUpdateFfi.Progress(buf.getLong().toULong(), strings.read(buf))
            // The record type is a single byte, taken between seq and text.
            5 -> AgentStreamUpdateFfi.Record(buf.getLong().toULong(), buf.get().toUByte(), strings.read(buf))
            6 -> AgentStreamUpdateFfi.Status(buf.getLong().toULong(), strings.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * The 4 bytes of the tag are counted once, outside the when, for every variant.
     */
    override fun allocationSize_I7RO_PI(value: AgentStreamUpdateFfi): Long =
        4L + when (value) {
            is AgentStreamUpdateFfi.Chunk -> 8L + strings.allocationSize_I7RO_PI(value.text)
            is AgentStreamUpdateFfi.Failed -> strings.allocationSize_I7RO_PI(value.message)
            is AgentStreamUpdateFfi.Finished ->
                strings.allocationSize_I7RO_PI(value.text) + strings.allocationSize_I7RO_PI(value.transcriptHashHex) + 8L
            is AgentStreamUpdateFfi.Progress -> 8L + strings.allocationSize_I7RO_PI(value.text)
            is AgentStreamUpdateFfi.Record -> 9L + strings.allocationSize_I7RO_PI(value.text)
            is AgentStreamUpdateFfi.Status -> 8L + strings.allocationSize_I7RO_PI(value.status)
        }

    override fun write(value: AgentStreamUpdateFfi, buf: ByteBuffer) {
        // Each branch writes the tag number that read maps back to the same variant, followed by
        // the fields in read's order.
        when (value) {
            is AgentStreamUpdateFfi.Chunk -> {
                buf.putInt(1)
                buf.putLong(value.seq.toLong())
                strings.write(value.text, buf)
            }
            is AgentStreamUpdateFfi.Failed -> {
                buf.putInt(2)
                strings.write(value.message, buf)
            }
            is AgentStreamUpdateFfi.Finished -> {
                buf.putInt(3)
                strings.write(value.text, buf)
                strings.write(value.transcriptHashHex, buf)
                // chunkCount goes last, after both strings, to mirror read for tag 3.
                buf.putLong(value.chunkCount.toLong())
            }
            is AgentStreamUpdateFfi.Progress -> {
                buf.putInt(4)
                buf.putLong(value.seq.toLong())
                strings.write(value.text, buf)
            }
            is AgentStreamUpdateFfi.Record -> {
                buf.putInt(5)
                buf.putLong(value.seq.toLong())
                // toByte keeps the low 8 bits, so a recordType of 255 is written as -1 and read
                // back as 255 by toUByte.
                buf.put(value.recordType.toByte())
                strings.write(value.text, buf)
            }
            is AgentStreamUpdateFfi.Status -> {
                buf.putInt(6)
                buf.putLong(value.seq.toLong())
                strings.write(value.status, buf)
            }
        }
    }
}
