package unnamed

/** kotlinx.coroutines' failure of a send to a channel that was closed normally (SwitchCoroutine 26's trySend). */
typealias ChannelClosedError = kotlinx.coroutines.channels.ClosedSendChannelException
