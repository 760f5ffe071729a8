package unnamed

/** A profile read from its fetched metadata event: the display name (else name) and the picture URL; either may be absent. */
data class ProfileMetadata(
    @JvmField val name: String?,
    @JvmField val pictureUrl: String?,
)
