package unnamed

import kotlin.coroutines.Continuation

/**
 * A slot's photo imported again at another quality (SwitchedLambda 24 launches it as an account job once it has marked
 * the slot in flight): [viewModel] imports [attachment]'s photo at [quality] in place of the copy prepared at
 * [cached]'s quality, for the account that reads the conversation ([accountId]).
 */
internal class LoadSlotLambda(
    private val viewModel: MediaSlotViewModel,
    private val accountId: String,
    private val cached: Any?,
    private val quality: MediaQuality,
    private val attachment: Attachment,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.reloadSlot(attachment as AttachmentRef, quality)
    }
}
