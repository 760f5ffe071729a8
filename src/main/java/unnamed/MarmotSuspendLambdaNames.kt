package unnamed

import androidx.core.content.pm.ShortcutInfoCompat
import dev.ipf.marmotkit.AppGroupRecordFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * Names that MarmotSuspendLambda's kinds cast to and call, under the project's own classes where one does the job.
 */

/** Kind 5's receiver: the share sheet's state, for which the shared-to conversation is looked up. */
typealias ShareViewModel = ShareState

/** Kind 5 reads the app's published conversation shortcuts (ShortcutPublisher) and picks the one with the share's id. */
typealias ShareTargets = ShortcutPublisher

typealias ShareTarget = ShortcutInfoCompat

/**
 * A group as kind 9 loads it to tell whether the account still takes part in it: the group's [record], whose self
 * membership and pending confirmation decide.
 */
class GroupSnapshot(val record: AppGroupRecordFfi)

/** Kind 9's load: the group [groupId] of the active account as the core holds it, for a frame with its own continuation. */
fun AccountManager.loadGroup(groupId: String, continuation: Continuation<Any?>): Any? =
    suspend {
        val account = getActivePubkeyHex() ?: throw IllegalStateException("No active account")
        GroupSnapshot(runInBackground { it.groupDetails(account, groupId).group })
    }.startCoroutineUninterceptedOrReturn(continuation)
