package unnamed

import androidx.compose.runtime.MutableState

/**
 * The end of an account switch's reveal (ConversationRoute hands it to DisappearingMessageUi2's
 * AccountSwitchItem, which reports the switch's id once the reveal has played): the switch shown,
 * if it is still that one, is complete; with [clear] set nothing is left to show and it is dropped.
 */
class ChatVisibilityCallback(
    private val switchState: MutableState<Any?>,
    private val clear: Boolean,
) : (Any?) -> Unit {
    override fun invoke(revealedId: Any?) {
        val current = switchState.value as AccountSwitchState? ?: return
        if (current.id != revealedId as Long) {
            return
        }
        switchState.value = if (clear) null else AccountSwitchState.withPhase(current, SwitchPhase.RevealComplete)
    }
}
