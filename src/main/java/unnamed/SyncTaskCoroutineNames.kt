package unnamed

// Names SyncTaskCoroutine.kt's syncMediaItems (a forward's load of one media attachment) calls existing things by.


object Conditionals {
    /**
     * The attachment's bytes with its descriptor: the reference as it is, or the resolver's fresh one when its epoch
     * is 0, read through the reader (ChatUtils.kt's loadAttachmentBytes).
     */
    suspend fun whenMaybe(source: MediaSource, resolver: MarmotSuspendLambda, reader: Action3): PendingAttachment =
        loadAttachmentBytes(source, resolver, reader)
}

/**
 * What a loaded attachment becomes before it is listed (syncMediaItems' reactionTarget.resolve): the caller's
 * conversion of the attachment's bytes and descriptor into its own attachment entry.
 */
fun interface ReactionTarget {
    fun resolve(attachment: PendingAttachment): Any?
}

/**
 * A list that takes entries one at a time (syncMediaItems hands it the resolved attachment; GroupComposables' content
 * holds one for the group's screen).
 */
fun interface MessageList {
    fun accept(entry: Any?)
}
