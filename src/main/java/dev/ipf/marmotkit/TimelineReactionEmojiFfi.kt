package dev.ipf.marmotkit

/**
 * Tally for one emoji. The count is unsigned, so it can never be negative.
 */
data class TimelineReactionEmojiFfi (
    var `emoji`: kotlin.String, 
    var `count`: kotlin.UInt, 
    /**
     * Sender labels.
     */
    var `senders`: List<kotlin.String>
) {
    
    companion object
}
