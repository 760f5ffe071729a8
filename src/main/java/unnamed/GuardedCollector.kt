/*
 * Runs a flow collection step whose behaviour the mode byte selects. Mode 0 forwards each value to
 * the delegate collector and records any throwable before rethrowing it. Mode 1 calls the delegate
 * as a predicate and, on true, records the value and aborts the flow. Mode 2 calls errorHolder as
 * a callback, then forwards. Any other mode treats values as interactions for an IndicationNode
 * and launches animations in the errorHolder scope when the topmost interaction changes. Both
 * constructor values are typed Any and cast per mode, so a mismatched pair fails on the first
 * value.
 */
@file:Suppress("RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverStart
// The rest of foundation's interactions under the names this state layer gives them (each end names its start).
import androidx.compose.foundation.interaction.HoverInteraction.Exit as WrapperBase
import androidx.compose.foundation.interaction.FocusInteraction.Focus as LargeSizedValue
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as MultiModeHelper
import androidx.compose.foundation.interaction.DragInteraction.Start as Store
import androidx.compose.foundation.interaction.DragInteraction.Stop as Wrapper
import androidx.compose.foundation.interaction.DragInteraction.Cancel as ResourceCloser
import androidx.compose.animation.core.TweenSpec as TweenConfig
import androidx.compose.foundation.interaction.Interaction as AnimationSpec3

// The collector these modes wrap and are: a flow's collector (SuspendableAction, kotlinx's FlowCollector
// shape), which FlowAbortException names as the abort's owner.
private typealias ValueCollector = SuspendableAction
internal class GuardedCollector(
    private val delegate: Any,
    private val errorHolder: Any,
    private val mode: Byte,
) : ValueCollector {

    override suspend fun runSuspending(task: Any?) {
        when (mode.toInt()) {
            0 -> {
                try {
                    (delegate as ValueCollector).runSuspending(task)
                } catch (error: Throwable) {
                    (errorHolder as ObservableValue).value = error
                    // Rethrowing keeps the collection failing; the holder only records the error.
                    throw error
                }
            }
            1 -> {
                // The delegate must be a suspending function whose result is a Boolean, or the
                // cast fails.
                val signal = (delegate as suspend (Any?) -> Any?)
                    .invoke(task) as Boolean
                if (signal) {
                    (errorHolder as ObservableValue).value = task
                    // The abort carries this collector as its owner, and the matched value stays
                    // in the holder.
                    throw FlowAbortException(this)
                }
            }
            2 -> {
                val next = delegate as ValueCollector
                (errorHolder as suspend (Any?) -> Any?)
                    .invoke(task)
                // The callback finishes before the value is forwarded; if it throws, the value
                // never reaches the next collector.
                next.runSuspending(task)
            }
            else -> {
                val scope = errorHolder as CoroutineScope
                val event = task as AnimationSpec3
                val repo = delegate as IndicationNode
                val recordingFlow = repo.accountState
                // Presses go to handlePress only while the node is attached; earlier ones wait in
                // pendingPresses. The event still reaches the stack update below.
                when (event) {
                    is PlaceholderImpl -> {
                        if (repo.attached) {
                            repo.handlePress(event)
                        } else {
                            repo.pendingPresses.add(event)
                        }
                    }
                    else -> Unit
                }
                val wasRecording = recordingFlow.value as Boolean
                val callStack = repo.interactions

                // Each start is pushed and each end removes the start it names through origin(). A
                // focus also sets accountState to true. Any other interaction returns here, so no
                // animation runs.
                when (event) {
                    is HoverStart -> callStack.add(event)
                    is WrapperBase -> callStack.remove(event.origin())
                    is LargeSizedValue -> {
                        callStack.add(event)
                        recordingFlow.value = true
                    }
                    is MultiModeHelper -> {
                        callStack.remove(event.origin())
                        // With two focuses pushed and one removed, a focus remains, so
                        // accountState stays true until the last focus ends.
                        if (callStack.none { it is LargeSizedValue }) {
                            recordingFlow.value = false
                        }
                    }
                    is Store -> callStack.add(event)
                    is Wrapper -> callStack.remove(event.origin())
                    is ResourceCloser -> callStack.remove(event.origin())
                    else -> return
                }

                // The newest interaction still active picks the layer, and an empty stack gives
                // null.
                val current = callStack.lastOrNull() as AnimationSpec3?
                val pulse = repo.configProvider.current()
                // Animations start only when the top changes, so an event that leaves the same top
                // launches nothing.
                if (repo.lastInteraction != current) {
                    when {
                        current != null -> {
                            // Hover gives 0.08, focus 0.1 and drag start 0.16, each only when the
                            // matching config has the checked type, otherwise 0. For example, a
                            // drag start on top with a MutableState drag config animates to 0.16.
                            val alpha = when {
                                current is HoverStart -> if (pulse.hoverConfig() is ParcelBase) {
                                    0.08f
                                } else {
                                    0f
                                }
                                current is LargeSizedValue -> if (pulse.focusConfig() is ConstantKey) {
                                    0.1f
                                } else {
                                    0f
                                }
                                current is Store && pulse.dragConfig() is MutableState<*> -> 0.16f
                                else -> 0f
                            }
                            // Focus and drag start animate in over a 45 ms tween with no delay,
                            // while hover uses the default spec.
                            val morph = if (current is HoverStart) {
                                AnimationDefaults.defaultSpec
                            } else if (current is LargeSizedValue) {
                                TweenConfig(45, 0, Easings.standard)
                            } else if (current is Store) {
                                TweenConfig(45, 0, Easings.standard)
                            } else {
                                AnimationDefaults.defaultSpec
                            }
                            CoroutineLauncher.launch(
                                scope,
                                null,
                                null,
                                FloatAnimationRunner(
                                    repo,
                                    alpha,
                                    morph,
                                    null,
                                    1,
                                ),
                                3,
                            )
                        }
                        else -> {
                            // With the stack empty, the spec comes from the interaction that just
                            // left the top, and only a drag start gets the slower 150 ms tween.
                            val spec = when {
                                repo.lastInteraction is HoverStart -> AnimationDefaults.defaultSpec
                                repo.lastInteraction is LargeSizedValue -> AnimationDefaults.defaultSpec
                                repo.lastInteraction is Store -> TweenConfig(150, 0, Easings.standard)
                                else -> AnimationDefaults.defaultSpec
                            }
                            CoroutineLauncher.launch(
                                scope,
                                null,
                                null,
                                SuspendTask(repo, spec, null, 13),
                                3,
                            )
                        }
                    }
                    CoroutineLauncher.launch(
                        scope,
                        null,
                        null,
                        CoroutineStateMachine(repo, null, 14),
                        3,
                    )
                    // This is saved last because the exit branch above reads the previous top to
                    // choose its spec; storing it earlier would make that branch see null.
                    repo.lastInteraction = current
                }
            }
        }
    }
}
