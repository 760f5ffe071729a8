package unnamed

/*
 * The video metadata of a fetched video event (DmAppStateWorker kind 3): its "imeta" tags, whose
 * entries are "key value" strings, read into a NostrEventVideoMetadata. The filter and the metadata
 * build are MessageValueConverter's kinds 26 and 27 (EventLambdas hands on to them). Reading chosen:
 * the entries' split (key, space, value); the keys are those the card reads (url, m, dim, duration).
 */

/** The imeta entries the card reads. */
object VideoMetadataKeys {
    @JvmField val KEYS: Set<String> = setOf("url", "m", "dim", "duration")
}

/**
 * An imeta tag's entries of [VideoMetadataKeys.KEYS], each key's values in order (MessageValueConverter
 * kind 27 reads the first of each).
 */
object MetadataMapper : (List<String>) -> Map<String, List<String>> {
    override fun invoke(tag: List<String>): Map<String, List<String>> {
        val entries = LinkedHashMap<String, MutableList<String>>()
        for (entry in tag.drop(1)) {
            val key = entry.substringBefore(' ')
            val value = entry.substringAfter(' ', "").trim()
            if (key in VideoMetadataKeys.KEYS && value.isNotEmpty()) entries.getOrPut(key) { ArrayList() }.add(value)
        }
        return entries
    }
}
