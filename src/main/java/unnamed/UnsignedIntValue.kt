package unnamed

/**
 * A UInt's 32 bits under the name the Java files read them by (`.value`, read unsigned): ChatUtils2's pinned position
 * of a chat row. The Java files cannot reach kotlin.UInt's own value (unbox-impl is no Java name).
 */
data class UnsignedIntValue(@JvmField val value: Int) {
    companion object {
        /** [position]'s bits, null for null. */
        @JvmStatic
        @JvmName("of")
        fun of(position: UInt?): UnsignedIntValue? = position?.let { UnsignedIntValue(it.toInt()) }
    }
}
