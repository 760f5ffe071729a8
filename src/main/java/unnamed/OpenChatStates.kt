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
