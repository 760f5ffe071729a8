package unnamed

/**
 * Boxing and unboxing of Kotlin's unsigned values for Java callers, which cannot call the
 * inline classes' box-impl and unbox-impl: the binding's converters lift and lower kotlin.UInt,
 * UShort and UByte values (the callers' Int32Value, UShortValue and UByteValue; a ULong goes
 * through ULongBoxes).
 */
object UnsignedBoxes {
    @JvmStatic
    @JvmName("uint")
    fun uint(value: Int): UInt? = value.toUInt()

    @JvmStatic
    fun uintValue(value: Any?): Int = (value as UInt).toInt()

    @JvmStatic
    @JvmName("ushort")
    fun ushort(value: Short): UShort? = value.toUShort()

    @JvmStatic
    fun ushortValue(value: Any?): Short = (value as UShort).toShort()

    @JvmStatic
    @JvmName("ubyte")
    fun ubyte(value: Byte): UByte? = value.toUByte()

    @JvmStatic
    fun ubyteValue(value: Any?): Byte = (value as UByte).toByte()
}
