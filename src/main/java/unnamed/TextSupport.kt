package unnamed

/** Joins message parts into one string, as Kotlin's string templates do (MultiHolder's keyset errors). */
object TextSupport {
    @JvmStatic
    fun concat(vararg parts: String?): String {
        val text = StringBuilder()
        for (part in parts) {
            text.append(part)
        }
        return text.toString()
    }
}
