package unnamed

/**
 * A fetched Nostr event shown as a card (DmAppStateWorker builds it; NostrEventReaderKt and
 * FormattingUtils read it). The arguments are in DmAppStateWorker's order; the field names are the
 * readers': `subtitle` is the body text (notes and articles only), parsed to markdown by the
 * embed's effect and shown while there is none, `fallbackText` the summary shown without a body.
 */
data class DocumentState(
    @JvmField val kind: ContentType,
    @JvmField val documentId: String,
    @JvmField val publicKey: String,
    @JvmField val timestamp: Long,
    @JvmField val kindCode: Int,
    @JvmField val title: String?,
    @JvmField val fallbackText: String,
    @JvmField val detailTexts: List<String>,
    @JvmField val subtitle: String?,
    @JvmField val videoUrl: String?,
    @JvmField val videoMimeType: String?,
    @JvmField val name: Name?,
) {
    /** [kind] and [subtitle] as the event link's tap reads them (StateMachineTask 24: an article with a body opens, a video plays). */
    @JvmField val type: ContentType = kind
    @JvmField val content: String? = subtitle

    /** [publicKey] under the name EventFetcher reads (the author whose profile it fetches). */
    val pubkey: String get() = publicKey

    companion object {
        /**
         * The card with its author's name from the author's profile (EventFetcher.load: the card is
         * shown first, then given the name once the profile is fetched). The card keeps the name only.
         */
        @JvmStatic
        fun withProfile(event: DocumentState, profile: ProfileMetadata): DocumentState =
            event.copy(name = Name(profile.name))
    }
}

/** The author's display name of a [DocumentState], when one is known. */
class Name(@JvmField val value: String?)
