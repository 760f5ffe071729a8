package dev.ipf.marmotkit

/**
 * A message tag as a list of string elements.
 */
data class MessageTagFfi (
    /**
 * Tag elements.
 */
    var values: List<kotlin.String>
) {
    /**
     * Equality is order-sensitive, so reordered elements give a different tag.
     */
    companion object
}
