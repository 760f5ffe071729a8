package unnamed

import kotlin.coroutines.Continuation

/**
 * The photo slots' draft clean-up when their view model is let go (CleanupTask 9 launches it on the app state when a
 * group is selected and some slot holds an imported or failed attachment): each is taken out of the group's draft,
 * and its saved copy deleted ([MediaSlotViewModel.releaseDraftAttachments]).
 */
internal class MessageSyncCoroutine(
    private val media: List<*>,
    private val failures: List<*>,
    private val viewModel: MediaSlotViewModel,
    private val groupId: String,
) : suspend () -> Unit {

    /** As CleanupTask makes it: the compiled lambda's completion (null, not started). */
    @Suppress("UNUSED_PARAMETER")
    constructor(media: List<*>, failures: List<*>, viewModel: MediaSlotViewModel, groupId: String, completion: Continuation<*>?) :
        this(media, failures, viewModel, groupId)

    override suspend fun invoke() {
        viewModel.releaseDraftAttachments(groupId, media, failures)
    }
}
