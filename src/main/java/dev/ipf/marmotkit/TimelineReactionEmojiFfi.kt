package dev.ipf.marmotkit

/**
 * Tally for one emoji. The count is unsigned, so it can never be negative.
 */
data class TimelineReactionEmojiFfi (
    var `emoji`: kotlin.String, 
    @get:JvmName("getCount_pVg5ArA")
    var `count`: kotlin.UInt, 
    /**
     * Sender labels.
     */
    var `senders`: List<kotlin.String>
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        emoji: String,
        count: Int,
        senders: List<kotlin.String>,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(emoji, count.toUInt(), senders)

    
    companion object
}
