/*
 * Pairs per-emoji reaction entries with a separate list of user reactions.
 */
package dev.ipf.marmotkit

data class TimelineReactionSummaryFfi (
    var `byEmoji`: List<TimelineReactionEmojiFfi>, 
    var `userReactions`: List<TimelineUserReactionFfi>
) {
    
    companion object
}
