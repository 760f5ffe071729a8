package unnamed

import dev.ipf.marmotkit.SendSummaryFfi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What follows a message that the conversation sent for the user (BackgroundWorkCoroutine2: kind 3 a location, kind 4 a
 * profile link; ChatController.sendMessage hands it the send's summary): once the message went out, the conversation's
 * presenter, in the screen's [scope], goes back to following the newest messages, so that the list shows the message.
 * [controller] is the conversation it was sent in; both kinds end the same way.
 */
class SendCallback(
    private val scope: CoroutineScope,
    private val presenter: ChatPresenter,
    private val controller: ChatController,
    private val kind: Int,
) : (SendSummaryFfi?) -> Unit {
    override fun invoke(summary: SendSummaryFfi?) {
        if (summary == null) return
        scope.launch { presenter.setState(Anchor.Resumed, true) }
    }
}
