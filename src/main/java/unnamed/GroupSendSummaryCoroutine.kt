/*
 * Picks the path that yields a group send summary. Direct sends load messages by group id and
 * current hex id; one-member groups, a null admin key, or a key not among the group's admins run a
 * GroupActionContinuation in the background, and only a matching admin runs sendSummaryForAdmin on
 * Dispatchers2.
 */
package unnamed

import dev.ipf.marmotkit.AppGroupRecordFfi
import dev.ipf.marmotkit.SendSummaryFfi
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

suspend fun groupSendSummary(
    sendDirectly: Boolean, group: ChatController, groupId: String, adminPubkey: String?, memberCount: Int, request: BooleanHolder,
): SendSummaryFfi? {
    val accountRepository = group.accountRepository
    if (sendDirectly) return ChatSupport.loadMessages(accountRepository, groupId, group.currentGroup().groupIdHex)
    val ffi: AppGroupRecordFfi = group.currentGroup()
    if (memberCount <= 1 || adminPubkey == null) return accountRepository.runInBackground(GroupActionContinuation(8.toByte(), null, group, groupId)) as SendSummaryFfi?
    val pubkey: String? = if (WsStringUtils.isBlank(adminPubkey)) null else adminPubkey
    // Admins of a multi-member group take the dedicated send path
    if (pubkey != null && ffi.admins.any { GeneralUtils.equalsIgnoreCase(it, pubkey) }) {
        return withContext(Dispatchers2) {
            sendSummaryForAdmin(group, groupId, request)
        }
    } else {
        return accountRepository.runInBackground(GroupActionContinuation(8.toByte(), null, group, groupId)) as SendSummaryFfi?
    }
}
