/*
 * A suspend (CoroutineScope) function object that merges several small effect bodies and picks one
 * by switchId. Each body reads the captured value as a different type, so the id and the captured
 * value must match, or a cast throws. The extra constructors fix the id and types: the
 * MutableState form uses id 2, and the TextFieldSelectionManager form uses id 3. The four-argument
 * form drops the completion it is given.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.PasswordVisualTransformation as PendingState
import androidx.compose.ui.text.AnnotatedString as Decoration
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
class ToggleCoroutine(
    val started: Boolean,
    val enabled: Boolean,
    val captured: Any?,
    // Selects which of the merged coroutine bodies runs.
    val switchId: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form the Java callers build (GroupComposables' label effect, id 1): the compiled lambda's
     * completion comes fourth, null there; a suspend function object keeps none.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(started: Boolean, enabled: Boolean, captured: Any?, completion: Continuation<*>?, switchId: Byte) :
        this(started, enabled, captured, switchId)

    /**
     * started is fixed to false, and branch 2 never reads it.
     */
    constructor(enabled: Boolean, state: MutableState<Any?>) : this(false, enabled, state, 2)

    /**
     * Id 3 has no case of its own and reaches the else branch.
     */
    constructor(stateMachine: TextFieldSelectionManager, enabled: Boolean) : this(false, enabled, stateMachine, 3)

    override suspend fun invoke(scope: CoroutineScope): Unit = when (switchId.toInt()) {
        0 -> {
            // The float state is reset to 0 only when neither started nor enabled is set.
            if (!started && !enabled) {
                (captured as MutableFloatState).floatValue = 0.0f
            }
            Unit
        }
        1 -> {
            // The captured function runs only when started is true and enabled is false.
            if (started && !enabled) {
                (captured as Function0<*>).invoke()
            }
            Unit
        }
        2 -> {
            val state = captured as MutableState<Any?>
            if (enabled) {
                // When enabled, the flag is set at once. When disabled, it is cleared only if it
                // is currently true.
                state.setValue(true)
            } else if (state.getValue() as Boolean) {
                val onFrame = MultiTransformFunction(8)
                // false is written only after awaitFrame returns, so a true flag stays visible
                // until then.
                ChatEditPolicy.frameClock(coroutineContext).awaitFrame(onFrame)
                state.setValue(false)
            }
            Unit
        }
        else -> {
            val stateMachine = captured as TextFieldSelectionManager
            var decoration: Decoration?
            var text: Decoration? = null
            // Text is taken only for a non-collapsed range. PendingState is
            // PasswordVisualTransformation, so a password field yields no text.
            if (!FlagsKt.isCollapsed(stateMachine.currentValue().range) &&
                stateMachine.state !is PendingState) {
                decoration = ProtoPreferences.getSelectedText(stateMachine.currentValue())
                text = decoration
                if (enabled) {
                    // The caret moves to the selection's end, collapsing the range to [end, end],
                    // and selection mode is then set to None.
                    val start = FlagsKt.endOf(stateMachine.currentValue().range)
                    val newValue = withRange(stateMachine.currentValue().content,
                        IntUtils.range(start, start))
                    stateMachine.textState.invoke(newValue)
                    stateMachine.setSelectionMode(SelectionMode.None)
                }
            }
            // text is non-null only if the range check above passed. The result handler is
            // optional, and the text is dropped when it is null.
            if (text != null) {
                val handler = stateMachine.resultHandler
                if (handler != null) {
                    val annotated = ClipFactory.create(text)
                    handler.handle(annotated)
                }
            }
            Unit
        }
    }
}

/** The copy's check: the field's visual transformation (no copy from a password field). */
private val TextFieldSelectionManager.state: androidx.compose.ui.text.input.VisualTransformation
    get() = visualTransformation
