package unnamed

/*
 * The video metadata of a fetched video event (DmAppStateWorker kind 3): its "imeta" tags, whose
 * entries are "key value" strings, read into a NostrEventVideoMetadata. Reading chosen: no file shows
 * these bodies; the keys are those the card reads (url, m, dim, duration), as its fallbacks to the
 * plain "m", "dim" and "duration" tags show.
 */

/** The imeta entries the card reads. */
object VideoMetadataKeys {
    @JvmField val KEYS: Set<String> = setOf("url", "m", "dim", "duration")
}

/** An imeta tag's entries of [VideoMetadataKeys.KEYS], by key (the first of a key wins). */
object MetadataMapper : (List<String>) -> Map<String, String> {
    override fun invoke(tag: List<String>): Map<String, String> {
        val entries = LinkedHashMap<String, String>()
        for (entry in tag.drop(1)) {
            val key = entry.substringBefore(' ')
            val value = entry.substringAfter(' ', "").trim()
            if (key in VideoMetadataKeys.KEYS && value.isNotEmpty() && key !in entries) entries[key] = value
        }
        return entries
    }
}
