package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Wire layout: accountIdHex, unreadCount. Kotlin, because the record's unsigned field makes its
 * constructor one that only Kotlin can call.
 */
object FfiConverterTypeAccountUnreadFfi : FfiConverterRustBuffer<AccountUnreadFfi> {
    override fun read(buf: ByteBuffer) =
        AccountUnreadFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf).toULong())

    override fun allocationSize_I7RO_PI(value: AccountUnreadFfi) =
        FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.accountIdHex) + 8L

    override fun write(value: AccountUnreadFfi, buf: ByteBuffer) {
        FfiConverterString.INSTANCE.write(value.accountIdHex, buf)
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.unreadCount.toLong(), buf)
    }
}
