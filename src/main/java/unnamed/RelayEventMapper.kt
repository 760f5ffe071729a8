package unnamed

/**
 * A relay's kind 0 event read as the author's profile (ActionHandler 17, a reference bound to this object):
 * [ProfileMetadata.from], the reading EventFetcher.fetchProfile uses, under the name the reference calls.
 */
object RelayEventMapper {
    @JvmStatic
    fun map(event: RelayEvent): ProfileMetadata? = ProfileMetadata.from(event)
}
