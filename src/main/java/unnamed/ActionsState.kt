package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntRect

/**
 * The message actions menu's frame (ForwardUiKt.ShowMessageActionsMenu's anchor state, EditorConfig's menu state):
 * the part of the window, in pixels, that the conversation's messages show in; MenuPositionProvider keeps the menu
 * inside it. Null until it is known, and then the menu keeps to the window.
 */
class ActionsState {
    @JvmField val bounds: MutableState<IntRect?> = mutableStateOf(null)
}
