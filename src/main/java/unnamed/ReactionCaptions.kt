package unnamed

/**
 * The reaction text a notification action carries, as NotificationActionReceiver reads it (its
 * first-commit name EmojiNormalizer.normalizeCaption, imported under that name so that the receiver
 * does not wait on EmojiNormalizer.java, the media composables' file): EmojiNormalizer.trimmedLabel's
 * rule, the text trimmed, null when it is empty or longer than 32 code points.
 */
object ReactionCaptions {
    @JvmStatic
    fun normalizeCaption(text: String?): String? {
        val trimmed = text?.trim() ?: return null
        if (trimmed.isEmpty()) return null
        return trimmed.takeIf { it.codePointCount(0, it.length) <= 32 }
    }
}
