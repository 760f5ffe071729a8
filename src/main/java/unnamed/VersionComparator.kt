package unnamed

/**
 * Orders the app's release versions, "major.minor.patch[-suffix]" (the form MediaComposablesKt's
 * parseVersion reads): by the three numbers, then a release above its pre-releases (a suffix),
 * pre-releases by their suffix. A version not in that form orders as equal to any other, so it
 * never counts as newer.
 */
object VersionComparator {
    @JvmField
    val PATTERN = Regex("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")

    @JvmStatic
    fun compare(a: String, b: String): Int {
        val left = PATTERN.matchEntire(a.trim())?.groupValues ?: return 0
        val right = PATTERN.matchEntire(b.trim())?.groupValues ?: return 0
        for (part in 1..3) {
            val order = left[part].toBigInteger().compareTo(right[part].toBigInteger())
            if (order != 0) return order
        }
        val leftSuffix = left[4]
        val rightSuffix = right[4]
        return when {
            leftSuffix == rightSuffix -> 0
            leftSuffix.isEmpty() -> 1
            rightSuffix.isEmpty() -> -1
            else -> leftSuffix.compareTo(rightSuffix)
        }
    }
}
