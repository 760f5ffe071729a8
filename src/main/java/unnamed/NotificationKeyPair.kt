package unnamed

/** A chat notification's key: the tag and id it is posted, replaced and cancelled under (NotificationTextFormatter's keys). */
data class NotificationKeyPair(
    @JvmField val tag: String,
    @JvmField val id: Int,
)
