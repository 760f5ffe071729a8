/*
 * Holds one emoji reaction: the reaction's own message id, the message it targets, its sender, the
 * emoji, and reactedAt as an unsigned 64-bit value. Kotlin callers use the primary constructor,
 * while Java callers use the overload that takes reactedAt as a signed Long and converts it with
 * toULong. equals, hashCode and toString go through the fields in declaration order.
 */
package dev.ipf.marmotkit

/**
 * ULong is an inline class, so reactedAt's getter would otherwise get a mangled JVM name; the
 * JvmName annotation gives Java the exact name written there.
 */
data class TimelineUserReactionFfi (
    var reactionMessageIdHex: kotlin.String, 
    var targetMessageIdHex: kotlin.String, 
    var sender: kotlin.String, 
    var emoji: kotlin.String, 
    @get:JvmName("getReactedAt_s_VKNKU")
    var reactedAt: kotlin.ULong
    
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        reactionMessageIdHex: String,
        targetMessageIdHex: String,
        sender: String,
        emoji: String,
        reactedAt: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(reactionMessageIdHex, targetMessageIdHex, sender, emoji, reactedAt.toULong())

    companion object {
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is dev.ipf.marmotkit.TimelineUserReactionFfi) {
            return false
        }
        if (!unnamed.UiUtils.equalsNullSafe(reactionMessageIdHex, other.reactionMessageIdHex)) {
            return false
        }
        if (!unnamed.UiUtils.equalsNullSafe(targetMessageIdHex, other.targetMessageIdHex)) {
            return false
        }
        if (!unnamed.UiUtils.equalsNullSafe(sender, other.sender)) {
            return false
        }
        if (!unnamed.UiUtils.equalsNullSafe(emoji, other.emoji)) {
            return false
        }
        // ULongs compare by value, and the Java overload stores a Long of -1 as ULong.MAX_VALUE,
        // 18446744073709551615, so that is the value compared here.
        if (reactedAt != other.reactedAt) {
            return false
        }
        return true
    }
    /**
     * Every field is var, so changing one after the object is used as a hash-set element or map
     * key changes this result, and the entry can no longer be found.
     */
    override fun hashCode(): kotlin.Int {
        var _result = 0
        _result = 31 * _result + (reactionMessageIdHex.hashCode())
        _result = 31 * _result + (targetMessageIdHex.hashCode())
        _result = 31 * _result + (sender.hashCode())
        _result = 31 * _result + (emoji.hashCode())
        _result = 31 * _result + (reactedAt.hashCode())
        return _result
    }
    override fun toString(): kotlin.String = buildString {
        append("TimelineUserReactionFfi(")
        append("reactionMessageIdHex=")
        append(this@TimelineUserReactionFfi.reactionMessageIdHex)
        append(", ")
        append("targetMessageIdHex=")
        append(this@TimelineUserReactionFfi.targetMessageIdHex)
        append(", ")
        append("sender=")
        append(this@TimelineUserReactionFfi.sender)
        append(", ")
        append("emoji=")
        append(this@TimelineUserReactionFfi.emoji)
        append(", ")
        append("reactedAt=")
        append(this@TimelineUserReactionFfi.reactedAt)
        append(")")
    }
}
