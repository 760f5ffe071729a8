package unnamed

/** A launch's request (ChatPresenter.launch): the message it is about, if any, and why it runs. */
data class LifecycleRequest(val message: String?, val mode: LifecycleEvent)

/**
 * The request to restore a kept position (ChatPresenter's dispatch and resumeIfPossible): the anchored message's key
 * and its pixel offset, as the presenter's pending anchor holds them.
 */
@Suppress("FunctionName")
fun PendingRequest(anchorMessageId: String?, pixelOffset: Int): RestoringPosition = RestoringPosition(anchorMessageId, pixelOffset)
