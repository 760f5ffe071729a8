/*
 * Reads and writes an account key package record field by field, in one fixed order that read,
 * write and allocationSize_I7RO_PI must all share: three strings, two unsigned 64-bit values, two
 * booleans, then a list of strings. The unsigned values cross as signed longs and are
 * reinterpreted with toULong and toLong, which keep the bit pattern.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Wire layout: keyPackageId, eventIdHex, keyPackageRefHex, publishedAt, keyPackageBytes, local,
 * relay, sourceRelays. Kotlin, because the record's unsigned fields make its constructor one that
 * only Kotlin can call.
 */
object FfiConverterTypeAccountKeyPackageFfi : FfiConverterRustBuffer<AccountKeyPackageFfi> {
    override fun read(buf: ByteBuffer) = AccountKeyPackageFfi(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf).toULong(),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf).toULong(),
        FfiConverterBoolean.INSTANCE.read(buf),
        FfiConverterBoolean.INSTANCE.read(buf),
        FfiConverterSequenceString.INSTANCE.read(buf),
    )

    /**
     * Counts 8 bytes per unsigned value and 1 per boolean; three empty strings (4 bytes each) plus
     * that fixed part already give 12 + 18 = 30 bytes before the list.
     */
    override fun allocationSize_I7RO_PI(value: AccountKeyPackageFfi) =
        FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.keyPackageId) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.eventIdHex) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.keyPackageRefHex) +
            8L + 8L + 1L + 1L +
            FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.sourceRelays)

    override fun write(value: AccountKeyPackageFfi, buf: ByteBuffer) {
        FfiConverterString.INSTANCE.write(value.keyPackageId, buf)
        FfiConverterString.INSTANCE.write(value.eventIdHex, buf)
        FfiConverterString.INSTANCE.write(value.keyPackageRefHex, buf)
        // toLong keeps the bits, so ULong.MAX_VALUE is written as -1, and read turns it back with
        // toULong.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.publishedAt.toLong(), buf)
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.keyPackageBytes.toLong(), buf)
        FfiConverterBoolean.INSTANCE.write(value.local, buf)
        FfiConverterBoolean.INSTANCE.write(value.relay, buf)
        // sourceRelays comes last, so its variable length does not move any of the fixed-width
        // fields before it.
        FfiConverterSequenceString.INSTANCE.write(value.sourceRelays, buf)
    }
}
