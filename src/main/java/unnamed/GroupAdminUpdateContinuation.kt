/*
 * Calls saveAccountCredential for the member in the current group, passes its result to
 * processGroupResult, and returns that result; any failure other than cancellation is shown as an
 * error toast and returns false.
 */
package unnamed

import dev.ipf.whitenoise.android.R
import java.util.concurrent.CancellationException

suspend inline fun CacheStore.updateGroupAdmin(memberKey: String, promote: Boolean, label: String): Boolean {
    val result = try {
        // Reading the current group inside the try means a failure here is also reported by toast
        // rather than thrown.
        val groupIdHex = currentGroup().groupIdHex
        Result.success(
            processGroupResult(
                accountRepository.saveAccountCredential(
                    memberKey,
                    groupIdHex,
                    AdminRoleChangeCoroutine(this, label, promote, memberKey, null)
                ),
                promote
            )
        )
    } catch (e: CancellationException) {
        // Cancellation must propagate; any other failure is reported below.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.exceptionOrNull()?.let { showErrorToast(R.string.toast_couldnt_update_admin, "GROUP_MEMBER_ADMIN_UPDATE", it) }
    // On failure, getOrDefault yields false.
    return result.getOrDefault(false)
}
