package unnamed

/**
 * Where a forward to several destinations stopped (ForwardMessagesToDestinations): the index of the
 * destination whose send failed, the message ids known before that send, and the id of a message
 * the failed send still committed locally, if the timeline shows one.
 */
class ForwardState(
    val index: Int,
    val remainingIds: Set<String>,
    val committedMessageId: String?,
)

/** A failed forward, with the state it stopped in and the send's error as its cause. */
class ForwardException(
    val state: ForwardState,
    cause: Throwable,
) : Exception("forward failed at destination " + state.index, cause)
