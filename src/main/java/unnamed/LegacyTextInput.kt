package unnamed

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

/*
 * A legacy text field's input session as StateMachineTask 11 starts it (the field's focus effect, as foundation's
 * TextFieldDelegate.restartInput does): the field's input state, the platform's text input service and its running
 * session, and the keyboard's edits handed back to the field. The same steps as MediaComposablesKt.startInputSession
 * over np/b79/e79, under the names this effect gives them.
 */

/** An edit of a text input session: the field's value after the keyboard's edit commands. */
class TextEditEvent(@JvmField val value: TextFieldValue) : InputEvent

/** An editor action of a text input session: the keyboard's action key. */
class ImeActionEvent(val action: ImeAction) : InputEvent

/** The platform's callbacks are plain calls, so a handler runs outside a coroutine and nothing waits for it. */
private fun InputHandler.deliver(event: InputEvent) {
    handle(event, Continuation(EmptyCoroutineContext) {})
}

/** A field's edit buffer: ui-text's EditProcessor, which applies the keyboard's edit commands to the field's value. */
class InputContext {
    @JvmField val processor = EditProcessor()

    fun apply(commands: List<EditCommand>): TextFieldValue = processor.apply(commands)
}

/**
 * A legacy text field's input state: its edit buffer, the handlers its edits and editor actions go to, whether it
 * is focused (only a focused field starts platform input) and the session running for it.
 */
class InputSession(
    @JvmField val inputContext: InputContext,
    @JvmField val onEdit: InputHandler,
    @JvmField val onAction: InputHandler,
) {
    @JvmField var hasFocus = false
    @JvmField var current: ActiveSession? = null

    fun isActive(): Boolean = hasFocus
}

/** The platform's text input of a legacy field: foundation's legacy adapter as [np] holds it. */
class PlatformInput {
    private val service = np()

    /** Starts the keyboard on [value]: its edits go to [forwarder], its action key to [onAction]. */
    fun start(value: TextFieldValue, options: InputOptions, forwarder: EditForwarder, onAction: InputHandler) {
        val keyboard = options.keyboardOptions
        val imeOptions = ImeOptions(
            capitalization = keyboard.capitalization,
            keyboardType = keyboard.keyboardType,
            imeAction = keyboard.imeAction,
        )
        service.e(value, imeOptions, forwarder, { action: ImeAction -> onAction.deliver(ImeActionEvent(action)) })
    }

    fun stop() = service.d()

    fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) = service.updateState(oldValue, newValue)
}

/** The platform's text input service: the platform's input and the session running on it. */
class InputService(@JvmField val platform: PlatformInput) {
    @JvmField val currentSession = AtomicReference<ActiveSession?>(null)
}

/** A running text input session: open while it is its service's session, and only an open session reaches the platform. */
class ActiveSession(@JvmField val service: InputService, @JvmField val platform: PlatformInput) {
    val isOpen: Boolean get() = service.currentSession.get() === this

    /** The field's value change handed to the keyboard. */
    fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue): Boolean {
        if (isOpen) platform.updateState(oldValue, newValue)
        return isOpen
    }
}

/**
 * The keyboard's edits of a session (kind 27, as sq3 for MediaComposablesKt's copy): the commands are applied to the
 * field's buffer, the new value goes to the running session ([activeRef], filled once the session exists) and then
 * to the field's edit handler.
 */
class EditForwarder(
    private val inputContext: InputContext,
    private val onEdit: InputHandler,
    private val activeRef: Ref.ObjectRef<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (List<EditCommand>) -> Unit {
    override fun invoke(commands: List<EditCommand>) {
        val newValue = inputContext.apply(commands)
        (activeRef.element as ActiveSession?)?.updateState(null, newValue)
        onEdit.deliver(TextEditEvent(newValue))
    }
}
