@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.os.SystemClock
import android.util.Log
import dev.ipf.marmotkit.InitialGroupImageFfi
import dev.ipf.marmotkit.MarmotInterface
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** The step a new chat's creation is at (ChatCreationUtils: the create button's progress). */
typealias CreationPhase = RetentionPhase

/** What became of the chosen disappearing-message retention of a new group (applyDisappearingRetention). */
enum class CreateResult { Skipped, Applied, Failed }

/**
 * The create screen's button: whether it creates (false: it retries the load of a chat already created),
 * its label, the error shown under it (null for none), and whether it can be pressed.
 */
data class CreateButtonState(
    val creates: Boolean,
    val labelRes: Int,
    val errorRes: Int?,
    val enabled: Boolean,
)

/** The created chat handed to the screen's caller: the chat list's row of the group (AccountRepository.loadChat). */
typealias Chat = ChatListItem


/** OkHttp's stand-in body that keeps a stripped response's content type and length and cannot be read. */
internal typealias DetachedBody = okhttp3.internal.UnreadableResponseBody

/**
 * Waits at most [timeoutMs] for [state] to hold a value other than [observed]: true when it did (the
 * relays changed: retryWithBackoff starts its backoff over), false when the time ran out, or at once
 * after the wait when there is no state to watch.
 */
suspend fun awaitValueChangeOrTimeout(state: StateFlow<*>?, observed: Any?, timeoutMs: Long): Boolean {
    if (state == null) {
        delay(timeoutMs)
        return false
    }
    return withTimeoutOrNull(timeoutMs) {
        state.first { it != observed }
        true
    } ?: false
}

/**
 * Creates a group of [accountRef] named [name] with [members] (their public keys) through the core, with
 * [image] as its first image when one was picked (AccountRepository.createGroup's request); the new
 * group's id.
 */
suspend fun MarmotInterface.createGroup(accountRef: String, name: String, members: List<Any?>, image: AdminTarget?): String {
    val keys = members.map { it as String }
    if (image == null) {
        return createGroup(accountRef, name, keys, null)
    }
    return createGroupWithInitialImage(
        accountRef, name, keys, null,
        InitialGroupImageFfi(image.bytes, image.mimeType, image.url, image.dimensions, null),
    )
}

/**
 * The named steps of one operation (the chat creation's "mdk_create_start", "create_failed", ...), each
 * logged with the time since the trace began.
 */
class StepTrace(private val operation: String) {
    private val startedAt = SystemClock.elapsedRealtime()

    fun mark(step: String) {
        Log.d("StepTrace", "$operation: $step +${SystemClock.elapsedRealtime() - startedAt} ms")
    }
}
