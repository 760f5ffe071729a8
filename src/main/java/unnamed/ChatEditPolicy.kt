@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.unit.Dp
import androidx.work.Data
import dev.ipf.marmotkit.ChatConversationKindFfi

/**
 * Static members that the shrinker gathered under one name: library calls it left outside their
 * classes, and the chat list's direct-chat test.
 */
object ChatEditPolicy {
    /** Kotlin's Char.isWhitespace (the speech, indent and projection scanners). */
    @JvmStatic
    fun isWhitespace(c: Char): Boolean = c.isWhitespace()

    @JvmStatic
    fun isWhitespaceChar(c: Char): Boolean = c.isWhitespace()

    /** The sentence splitter trims and splits at the same characters. */
    @JvmStatic
    fun isIgnorable(c: Char): Boolean = c.isWhitespace()

    /** Kotlin's radix check of the number parsers. */
    @JvmStatic
    fun checkRadix(radix: Int): Int = kotlin.text.checkRadix(radix)

    /** Compose's blend mode (its int) as the platform's. */
    @JvmStatic
    fun toBlendMode(blendMode: Int): android.graphics.BlendMode = BlendMode(blendMode).toAndroidBlendMode()

    /** A surface's border: the colour (packed) at the width in dp. */
    @JvmStatic
    fun withAlpha(color: Long, width: Float): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

    /** WorkManager's Data as its workspec column stores it. */
    @JvmStatic
    fun parse(bytes: ByteArray?): Data = Data.fromByteArray(bytes ?: ByteArray(0))

    @JvmStatic
    fun toBytes(data: Data): ByteArray = Data.toByteArrayInternalV1(data)

    /**
     * Whether a chat list row is a direct chat: the row's conversation kind says so; a row without
     * one counts as direct when it has two members and no name of its own.
     */
    @JvmStatic
    fun allowsConversation(kind: ChatConversationKindFfi?, memberCount: Int, title: String?): Boolean =
        if (kind != null) kind == ChatConversationKindFfi.DIRECT else memberCount == 2 && title.isNullOrBlank()
}
