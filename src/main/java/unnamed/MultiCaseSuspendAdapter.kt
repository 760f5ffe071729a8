/*
 * Handles each value passed to runSuspending in one of four ways chosen by caseIndex, with
 * receiverA, receiverB and delegate as that case's inputs. Case 0 updates a Boolean state from a
 * predicate, and case 1 forwards values whose selected key has changed. Case 2 tracks a list of
 * interactions and launches a block with the latest one, and case 3 drops values until a predicate
 * first fails. Cases 1 and 3 can suspend: they keep their progress in a frame continuation whose
 * label records the step to resume, and they return the suspension marker when a nested call
 * suspends.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

import java.util.ArrayList

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref.BooleanRef
import androidx.compose.foundation.interaction.Interaction
import kotlin.coroutines.Continuation as Continuation2
import androidx.compose.foundation.interaction.Interaction as AnimationSpec3
class MultiCaseSuspendAdapter(
    @JvmField val receiverA: Any?,
    @JvmField val receiverB: Any?,
    @JvmField val delegate: Any?,
    @JvmField val caseIndex: Byte
) : SuspendableAction {

    override fun runSuspending(value: Any?, continuation: Continuation2<*>): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                // Boolean state updater: writes the stored predicate's result for the pair held
                // in receiverB into the state holder receiverA, or false when the value is false.

                val newBoolValue = value as Boolean
                val statePair: StatePairBase = receiverB as StatePair
                val stateHolder = receiverA as SettableState

                stateHolder.setValue(
                    if (newBoolValue) {
                        // The predicate is read from the MutableState on every true value, so a
                        // replaced predicate takes effect from the next value on.
                        val predicate = (delegate as MutableState<Any?>).value as Function2<Any?, Any?, Any?>
                        predicate.invoke(statePair.first.current(), statePair.second.getValue()) as Boolean
                    } else {
                        false
                    }
                )
            }
            1 -> {
                // Value-change observer: forwards a value only when its key differs from the
                // previously forwarded one (as judged by the comparator held in receiverA).

                val holder = receiverB as ObservableValue
                val comparator = receiverA as DistinctFlow

                var frame: DistinctEmitContinuation? = null
                // A frame of the matching type whose label has its sign bit set is reused after
                // that bit is cleared. Any other continuation is wrapped in a new frame.
                if (continuation is DistinctEmitContinuation) {
                    val pendingLabel = continuation.label
                    if ((pendingLabel and Int.MIN_VALUE) != 0) {
                        continuation.label = pendingLabel - Int.MIN_VALUE
                        frame = continuation
                    }
                }
                if (frame == null) {
                    frame = DistinctEmitContinuation(this, continuation)
                }
                val outcome = frame.result
                val label = frame.label
                // Label 1 means the inner action suspended and has now resumed, so only a failure
                // is rethrown. Any other nonzero label is rejected.
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(outcome)
                } else {
                    ResultKt.throwOnFailure(outcome)
                    val wrapped = comparator.keySelector.invoke(value)
                    val previous = holder.value
                    // NO_VALUE means nothing has been forwarded yet, so the first value always
                    // passes. Example with keys a, a, b: the first a is forwarded, the second a is
                    // equivalent and dropped, and b is forwarded.
                    if (previous === ComposableLambdaFactory.NO_VALUE ||
                        !(comparator.areEquivalent.invoke(previous, wrapped) as Boolean)
                    ) {
                        // The key is stored before forwarding, so later values are compared
                        // against the key rather than the raw value.
                        holder.value = wrapped
                        val inner = delegate as SuspendableAction
                        // label is set to 1 before the call, so a resume of this frame lands in
                        // the label 1 branch above.
                        frame.label = 1
                        if (inner.runSuspending(value, frame) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                }
            }
            2 -> {
                // Keeps the list of active entries in receiverA up to date and launches the
                // block with the most recent one on the scope held in receiverB.

                val newSpec = value as AnimationSpec3?
                val list = receiverA as ArrayList<Any?>

                // Start markers add themselves, and end markers remove the entry returned by
                // origin. Any other interaction leaves the list unchanged.
                when (newSpec) {
                    is PlaceholderImpl -> list.add(newSpec)
                    is PlaceholderEnd -> list.remove(newSpec.origin())
                    is NoOpMarker2 -> list.add(newSpec)
                    is NoOpMarkerEnd -> list.remove(newSpec.origin())
                    is PressMarker -> list.add(newSpec)
                    is ConfigHolder -> list.remove(newSpec.origin())
                    is PressCancelMarker -> list.remove(newSpec.origin())
                }

                // The block is launched for every incoming value, even when the list did not
                // change.
                val current = ListUtils.lastOrNull(list) as AnimationSpec3?

                CoroutineBuilders.launch(
                    receiverB as CoroutineScope,
                    null,
                    null,
                    SuspendBlock(delegate as ScrollSpring, current, null, 16.toByte()),
                    3
                )
            }
            else -> {
                // Drop-while gate: values are dropped while the predicate in delegate holds; from
                // the first value that fails it the flag in receiverA is set and every value is
                // forwarded to the action in receiverB.

                val markerFlag = receiverA as BooleanRef
                val selector = receiverB as SuspendableAction

                var frame: DropWhileContinuation? = null
                if (continuation is DropWhileContinuation) {
                    // Frames are reused by the same sign-bit rule as in case 1.
                    val pendingLabel = continuation.label
                    if ((pendingLabel and Int.MIN_VALUE) != 0) {
                        continuation.label = pendingLabel - Int.MIN_VALUE
                        frame = continuation
                    }
                }
                if (frame == null) {
                    frame = DropWhileContinuation(this, continuation)
                }
                var current = value
                var outcome = frame.result
                val label = frame.label
                // Labels 1 and 3 mean a forwarded call has resumed, so the work is done. Label 2
                // means the predicate resumed; the saved value is restored and its outcome is used
                // below.
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(outcome)
                        return Unit
                    }
                    if (label != 2) {
                        if (label != 3) {
                            ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultKt.throwOnFailure(outcome)
                        return Unit
                    }
                    current = frame.savedValue
                    ResultKt.throwOnFailure(outcome)
                } else {
                    ResultKt.throwOnFailure(outcome)
                    // Once the flag is set, the predicate is never consulted again.
                    if (markerFlag.value) {
                        frame.savedValue = null
                        frame.label = 1
                        if (selector.runSuspending(current, frame) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    val predicate = delegate as Function2<Any?, Any?, Any?>
                    // The value is saved in the frame because the predicate may suspend, and the
                    // local would be lost across the suspension.
                    frame.savedValue = current
                    frame.label = 2
                    outcome = predicate.invoke(current, frame)
                    if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }

                // Example with predicate x < 3 and values 1, 2, 5, 1: 1 and 2 are dropped, 5 sets
                // the flag and is forwarded, and the last 1 is forwarded by the flag branch above.
                if (!(outcome as Boolean)) {
                    markerFlag.value = true
                    // savedValue is cleared before forwarding, because it is needed only across
                    // the predicate call.
                    frame.savedValue = null
                    frame.label = 3
                    if (selector.runSuspending(current, frame) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
            }
        }

        return Unit
    }
}
