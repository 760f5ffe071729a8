package unnamed

/**
 * A text unit's type (Compose's TextUnitType under R8's name): the type bits of a packed
 * TextUnit (0 unspecified, 1 shl 32 sp, 2 shl 32 em).
 */
class z89(@JvmField val type: Long) {
    companion object {
        /** Whether two packed types are the same. */
        @JvmStatic
        fun a(type: Long, other: Long): Boolean = type == other
    }
}
