package unnamed

import dev.ipf.marmotkit.MarmotInterface
import kotlin.coroutines.Continuation

/**
 * RemoveMembersContinuation's core request, as the conversation's reading account: kind 2 removes the member
 * from the group and answers the group's details (`removeMembersDetailed`; its values come group first), the
 * other kind (0, its values member first) removes them and answers the change's send summary (`removeMembers`:
 * a reading chosen; no file shows kind 0's core call).
 * The continuation is the caller's frame shape and is not kept; [store] is the conversation it acts for (a video
 * tile's download reads it, MediaFileCache). Other files' AttachmentCallback (a camera device, SwitchableSuspendLambda's
 * listener) are other things under this name.
 */
class AttachmentCallback(
    private val kind: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val store: CacheStore,
    private val first: String,
    private val second: String,
) : suspend (MarmotInterface) -> Any {
    override suspend fun invoke(api: MarmotInterface): Any =
        if (kind == 2.toByte()) api.removeMembersDetailed(store.userB64, first, listOf(second))
        else api.removeMembers(store.userB64, second, listOf(first))
}
