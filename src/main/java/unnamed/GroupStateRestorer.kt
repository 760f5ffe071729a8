/*
 * Restores a saved draft into composer state, but only when a restore request exists and names the
 * group the session has open. It first runs a session task through TimeoutRunner with a limit of
 * 300, then writes the text, both toggles, the reference and the group into the given states and
 * clears the last one.
 */
package unnamed

import androidx.compose.runtime.MutableState

class GroupStateRestorer(
    val request: GroupRestoreRequest?,
    val session: GroupSession?,
    val draftState: MutableState<Any?>,
    val firstToggleState: MutableState<Any?>,
    val secondToggleState: MutableState<Any?>,
    val referenceState: MutableState<Any?>,
    val groupState: MutableState<Any?>,
    val clearedState: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        val request = request ?: return

        // Only restore into the group that is currently open.
        val session = session
        if (session == null || session.currentGroup().groupIdHex != request.group.summary.groupIdHex) {
            return
        }

        // This call returns before any state is written, so every state change happens after it.
        TimeoutRunner.runWithin(300L, SessionTaskLambdas(session, null, 9.toByte()))

        val text = request.text
        val enabled = request.enabled
        draftState.value = TextDraft(text)
        ComposerToggles.updateFirst(firstToggleState, enabled)
        ComposerToggles.updateSecond(secondToggleState, enabled)
        val pendingId = request.pendingId
        // A null pendingId becomes NoReference.
        referenceState.value = if (pendingId != null) PresentReference(pendingId) else NoReference
        groupState.value = request.group
        clearedState.value = null
    }
}
