package unnamed

import androidx.compose.runtime.MutableState

/** Shows or hides the shell's overlay (OpenChatCoroutine hides it when it opens a chat). */
fun setOverlayShown(state: MutableState<Any?>, shown: Boolean) {
    state.value = shown
}

/** Shows or hides the shell's side panel (OpenChatCoroutine hides it when it opens a chat). */
fun setPanelShown(state: MutableState<Any?>, shown: Boolean) {
    state.value = shown
}

/** Whether two group ids name the same group: hex ids compared without regard to case, as the app state's isMuted does. */
fun groupIdsMatch(groupIdHex: String, other: String?): Boolean = groupIdHex.equals(other, ignoreCase = true)

/**
 * Whether the stored request is still the one numbered [requestId]: OpenChatCoroutine drops every
 * step of a request that has been replaced or cleared (a missing request never matches).
 */
fun isCurrentRequest(current: ChatRequest?, requestId: Long): Boolean = current != null && current.requestId == requestId
