package unnamed

/** A profile read from its fetched metadata event: the display name (else name) and the picture URL; either may be absent. */
data class ProfileMetadata(
    @JvmField val name: String?,
    @JvmField val pictureUrl: String?,
) {
    companion object {
        /**
         * Reads a kind 0 event's content (EventFetcher.fetchProfile; DmAppStateWorker kind 2 reads it
         * the same way): a non-blank display_name wins over name, values that are not strings count as
         * absent, and content that is not JSON, or holds neither a name nor a picture URL, gives null.
         */
        @JvmStatic
        fun from(event: RelayEvent): ProfileMetadata? {
            val profile = try {
                org.json.JSONObject(event.content)
            } catch (e: Exception) {
                return null
            }
            val name = NameResolver.nonBlank(profile.opt("display_name") as? String)
                ?: NameResolver.nonBlank(profile.opt("name") as? String)
            val pictureUrl = NameResolver.normalizeUrl(profile.opt("picture") as? String)
            return if (name != null || pictureUrl != null) ProfileMetadata(name, pictureUrl) else null
        }
    }
}
