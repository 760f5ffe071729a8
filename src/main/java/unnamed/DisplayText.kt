package unnamed

/**
 * A text as it is shown (ChatMessageUtils.truncateTitle): its control characters dropped and the rest trimmed, the
 * rule that TileUtils.stripControlChars applies to a notification's body. The compiled call hands the value twice
 * (checked, then used), as NativeBackendKt.trimToString(text, text) does.
 */
fun sanitizeForDisplay(checked: String, text: String): String = TileUtils.stripControlChars(text)
