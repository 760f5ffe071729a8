package dev.ipf.marmotkit

/**
 * FFI export.
 *
 * Start result for an agent stream.
 */
data class AgentStreamStartFfi(
    var streamIdHex: String,
    @get:JvmName("getPublished_pVg5ArA")
    var published: UInt,
    var messageIds: List<String>,
) {
    /**
     * Fields are var, so mutating one changes equals and hashCode.
     */
    companion object
}
