package unnamed

/** An npub cut for a title (ProfileComposables2.ProfileSheet: 12 and 8), as DisplayNames.shorten cuts it (8 and 4). */
object NpubFormat {
    /** The first [head] and last [tail] characters around "...", or the npub itself when that would not be shorter. */
    @JvmStatic
    fun shorten(npub: String, head: Int, tail: Int): String =
        if (npub.length <= head + 3 + tail) npub else npub.take(head) + "..." + npub.takeLast(tail)
}
