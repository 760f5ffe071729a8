package unnamed

import kotlin.coroutines.Continuation

/** An event handed to an [InputHandler] (SuspendBlock 16): an edit of a text input session or an editor action. */
interface InputEvent

/**
 * Handles the events of an input: the text input session's edit and action handlers (StateMachineTask, launchSession
 * take them), run by SuspendBlock 16 with the frame's own continuation (its result, or COROUTINE_SUSPENDED).
 */
fun interface InputHandler {
    fun handle(event: InputEvent, continuation: Continuation<Any?>): Any?
}
