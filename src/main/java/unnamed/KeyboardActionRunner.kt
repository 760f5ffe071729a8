package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction

/** The text-field copy's keyboard-action runner (v15.r): the field's own keyboard action, else the default one. */
class KeyboardActionRunner(private val keyboard: SoftwareKeyboardController?) : KeyboardActionScope {
    /** The field's keyboard actions, set on every pass. */
    @JvmField var b: KeyboardActions? = null
    @JvmField var c_2: FocusManager? = null

    /** Runs the action for the ime action's code; true when the field gave one of its own. */
    fun b(action: Int): Boolean {
        // An ImeAction's hash is its code.
        val imeAction = imeActions.firstOrNull { it.hashCode() == action } ?: ImeAction.Default
        val actions = b
        val own = when (imeAction) {
            ImeAction.Done -> actions?.onDone
            ImeAction.Go -> actions?.onGo
            ImeAction.Next -> actions?.onNext
            ImeAction.Previous -> actions?.onPrevious
            ImeAction.Search -> actions?.onSearch
            ImeAction.Send -> actions?.onSend
            else -> null
        }
        if (own != null) {
            own(this)
        } else {
            defaultKeyboardAction(imeAction)
        }
        return own != null
    }

    private val imeActions = listOf(ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send,
        ImeAction.Previous, ImeAction.Next, ImeAction.Done)

    override fun defaultKeyboardAction(imeAction: ImeAction) {
        when (imeAction) {
            ImeAction.Next -> c_2?.moveFocus(FocusDirection.Next)
            ImeAction.Previous -> c_2?.moveFocus(FocusDirection.Previous)
            ImeAction.Done -> keyboard?.hide()
        }
    }
}
