/*
 * Runs one of six suspend bodies for chat, group and account actions, picked by stateIndex3, and
 * each body reads the five captured values under its own casts. invoke calls create for a fresh
 * instance and then runs invokeSuspend with Unit. A body makes at most one suspending call: it
 * sets started first and returns COROUTINE_SUSPENDED when the callee suspends, so the resumed call
 * skips ahead to reading result. The bodies report back by writing Compose MutableState values
 * captured from the caller, and bodies 1, 2 and 4 clear a busy state when they finish or throw.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import androidx.compose.runtime.MutableState
import dev.ipf.whitenoise.android.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
// Kind 0's outcomes without members or with a failed load (MemberLookupState.kt); the Java EmptyState/ErrorState are other roles.
import unnamed.NoMembersState as EmptyState
import unnamed.MemberLoadFailedState as ErrorState
// Kind 3's request and switch callback (ChatRequest and AccountSwitchCallback have other shapes).
import unnamed.AccountSelectRequest as ChatRequest
import unnamed.AccountSwitchNotice as AccountSwitchCallback

/**
 * Suspend lambda bodies for group and account actions; [stateIndex3] selects which body runs
 * and how the captured values are read.
 */
class GroupActionCoroutine(
    @JvmField val receiver: Any?,
    @JvmField val param1: Any?,
    @JvmField val param3: Any?,
    @JvmField val param4: Any?,
    @JvmField val param5: Any?,
    completion: Continuation<Any?>?,
    @JvmField val stateIndex3: Byte
) : SuspendLambdaBase(1, completion), Function1<Continuation<Any?>, Any?> {

    /**
     * Stays false until the body has issued its one suspending call. When the coroutine is
     * resumed, true makes the body skip that call and treat result as the callee's answer.
     */
    @JvmField
    var started = false

    // Takes the third value before the two states.
    constructor(
        receiver: Any?,
        param1: Any?,
        param5: Any?,
        param3: MutableState<*>,
        param4: MutableState<*>,
        completion: Continuation<Any?>?,
        stateIndex3: Byte
    ) : this(receiver, param1, param3, param4, param5, completion, stateIndex3)

    /**
     * Gives each run its own instance, and so its own started flag, with the same captured values.
     * Branches 2 to 4 go through the secondary constructor, which casts param3 and param4 to
     * MutableState, so a wrong type fails here rather than inside the body. Any selector outside 0
     * to 4 becomes 5, which invokeSuspend routes to its else branch.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> = when (stateIndex3.toInt()) {
        0 -> GroupActionCoroutine(
            receiver = receiver,
            param1 = param1,
            param3 = param3,
            param4 = param4,
            param5 = param5,
            completion = completion,
            stateIndex3 = 0.toByte(),
        )

        1 -> GroupActionCoroutine(
            receiver = receiver,
            param1 = param1,
            param3 = param3,
            param4 = param4,
            param5 = param5,
            completion = completion,
            stateIndex3 = 1.toByte(),
        )

        2 -> GroupActionCoroutine(
            receiver = receiver,
            param1 = param1,
            param5 = param5,
            param3 = param3 as MutableState<*>,
            param4 = param4 as MutableState<*>,
            completion = completion,
            stateIndex3 = 2.toByte(),
        )

        3 -> GroupActionCoroutine(
            receiver = receiver,
            param1 = param1,
            param5 = param5,
            param3 = param3 as MutableState<*>,
            param4 = param4 as MutableState<*>,
            completion = completion,
            stateIndex3 = 3.toByte(),
        )

        4 -> GroupActionCoroutine(
            receiver = receiver,
            param1 = param1,
            param5 = param5,
            param3 = param3 as MutableState<*>,
            param4 = param4 as MutableState<*>,
            completion = completion,
            stateIndex3 = 4.toByte(),
        )

        else -> GroupActionCoroutine(
            receiver = receiver,
            param1 = param1,
            param3 = param3,
            param4 = param4,
            param5 = param5,
            completion = completion,
            stateIndex3 = 5.toByte(),
        )
    }

    /**
     * Unit is only the starting result. The returned value is either the body's outcome or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Continuation<Any?>): Any? = (create(p1) as GroupActionCoroutine).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // Callee returns are compared with this marker by identity to detect suspension.
        val suspendMarker = COROUTINE_SUSPENDED
        return when (stateIndex3.toInt()) {
            0 -> {
                val viewModel = receiver as ChatController
                val target = param3 as MutableState<Any?>
                val messageHash = param1 as String
                // When resumed, awaitedState keeps this result, which is the LoadState that
                // groupSystemStrings produced after suspending.
                var awaitedState = result

                when (started) {
                    false -> {
                        rethrowIfFailed(result)
                        started = true
                        awaitedState = viewModel.groupSystemStrings(this)
                        if (awaitedState === suspendMarker) {
                            return suspendMarker
                        }
                    }

                    true -> rethrowIfFailed(result)
                }

                // Ordinal 0 shows a NotificationState, 1 looks at the members, and 2 shows
                // ErrorState. Any other ordinal throws.
                when ((awaitedState as LoadState).ordinal) {
                    0 -> target.value = NotificationState(messageHash)

                    1 -> {
                        // The member count picks the outcome. With one member, target gets a
                        // ResultState for that member. With none, it gets EmptyState. With, say,
                        // three members, target is left unchanged: param4 receives the hash and
                        // param5 is set to true.
                        val history = viewModel.groupMembers()
                        when {
                            history.size == 1 -> target.value = ResultState(history.single(), messageHash)

                            history.size >= 2 -> {
                                (param4 as MutableState<Any?>).value = messageHash
                                (param5 as MutableState<Any?>).value = true
                            }

                            else -> target.value = EmptyState(messageHash)
                        }
                    }

                    2 -> target.value = ErrorState(messageHash)

                    else -> throw NoWhenBranchMatchedException()
                }

                Unit
            }

            // The busy state in param5 is cleared only when the body completes or throws. A
            // suspension returns from inside the try without touching it.
            1 -> {
                val busy = param5 as MutableState<Any?>
                // A failure passed in on first entry is rethrown outside the try, so busy is left
                // as it was.
                if (!started) rethrowIfFailed(result)

                try {
                    val didAutoSend: Any?
                    when (started) {
                        false -> {
                            val viewModel = receiver as ChatController
                            // The input text and hash are read once, at the start. Changes to
                            // those states while suspended are not seen.
                            val text = ((param3 as MutableState<*>).value as InputValue).content.text
                            val messageHash = (param4 as MutableState<*>).value as String
                            started = true
                            didAutoSend = viewModel.matchesStoredValue(text, messageHash, this)
                            if (didAutoSend === suspendMarker) {
                                return suspendMarker
                            }
                        }

                        true -> {
                            // This is inside the try, so a failure from the suspended call clears
                            // busy before it propagates.
                            rethrowIfFailed(result)
                            didAutoSend = result
                        }
                    }

                    // param1 runs only when matchesStoredValue answers true.
                    if (didAutoSend as Boolean) (param1 as () -> Any?).invoke()
                } catch (e: Throwable) {
                    busy.value = false
                    throw e
                }
                busy.value = false

                Unit
            }

            // Cancellation passes straight through. Any other Exception is handed to
            // ErrorReporter.report with the repository, a string resource and a tag, and the body
            // then ends normally. Throwables that are not Exceptions reach the outer catch, which
            // clears busy and rethrows.
            2 -> {
                val busy = param4 as MutableState<Any?>
                if (!started) rethrowIfFailed(result)

                try {
                    try {
                        val didAutoSend: Any?
                        when (started) {
                            false -> {
                                val viewModel = receiver as ChatController
                                val messageHash = param1 as String
                                started = true
                                didAutoSend = viewModel.clearMatchingNotificationSettings(messageHash, this)
                                if (didAutoSend === suspendMarker) {
                                    return suspendMarker
                                }
                            }

                            true -> {
                                rethrowIfFailed(result)
                                didAutoSend = result
                            }
                        }

                        // param3 is set to false only on a true answer. A false answer leaves it
                        // unchanged.
                        if (didAutoSend as Boolean) (param3 as MutableState<Any?>).value = false
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        ErrorReporter.report(
                            param5 as AccountRepository,
                            R.string.toast_couldnt_upload_group_image,
                            "GROUP_AVATAR_UPDATE",
                            e,
                        )
                    }
                } catch (e: Throwable) {
                    busy.value = false
                    throw e
                }
                busy.value = false

                Unit
            }

            // There is no busy state here. The outcome is checked after selectAccount finishes,
            // using the callback built from target and state.
            3 -> {
                val viewModel = receiver as AccountRepository
                val state = param3 as MutableState<Any?>
                val target = param5 as ActionTarget
                val request = param1 as ChatRequest
                when (started) {
                    false -> {
                        rethrowIfFailed(result)
                        val callback = AccountSwitchCallback(target, state, 4.toByte())
                        started = true
                        // 58 is the default-argument mask for the parameters left out.
                        if (AccountRepository.selectAccount(viewModel, request.id, callback, null, null, null, this, 58) === suspendMarker) {
                            return suspendMarker
                        }
                    }

                    true -> rethrowIfFailed(result)
                }

                // The active account is compared with the requested id only after the call
                // completes or resumes. If they differ, handleSwitchMismatch receives target,
                // state and param4.
                if (viewModel.activeAccountId() != request.id) {
                    handleSwitchMismatch(target, state, param4 as MutableState<Any?>)
                }

                Unit
            }

            // The busy state in param4 is cleared on completion or on a throw, but not while
            // suspended.
            4 -> {
                val busy = param4 as MutableState<Any?>
                if (!started) rethrowIfFailed(result)

                try {
                    val didAutoSend: Any?
                    when (started) {
                        false -> {
                            val viewModel = receiver as AccountRepository
                            val messageHash = param1 as String
                            // The group id comes from the ChatListItem in param5, which is read
                            // before the call.
                            val groupIdHex = (param5 as ChatListItem).group.groupIdHex
                            started = true
                            didAutoSend = viewModel.performGroupAction(messageHash, groupIdHex, this)
                            if (didAutoSend === suspendMarker) {
                                return suspendMarker
                            }
                        }

                        true -> {
                            rethrowIfFailed(result)
                            didAutoSend = result
                        }
                    }

                    // param3 switches to PROFILE only when performGroupAction answers true.
                    if (didAutoSend as Boolean) (param3 as MutableState<Any?>).value = ProfileMode.PROFILE
                } catch (e: Throwable) {
                    busy.value = false
                    throw e
                }
                busy.value = false

                Unit
            }

            else -> {
                when (started) {
                    false -> {
                        rethrowIfFailed(result)
                        val viewModel = receiver as AccountRepository
                        // The four captured strings go in the order param1, param3, param4,
                        // param5.
                        val call = ReactToMessageCall(
                            param1 as String,
                            param3 as String,
                            param4 as String,
                            param5 as String,
                            null,
                            1.toByte(),
                        )
                        started = true
                        // runWithSession's own result is discarded. Reaching the end without a
                        // throw is what yields Sent.
                        if (viewModel.runWithSession("WhiteNoise.marmot.reactToMessage", call, this) === suspendMarker) {
                            return suspendMarker
                        }
                    }

                    true -> rethrowIfFailed(result)
                }

                // Sent is returned only after a completed call. A failure in result is rethrown at
                // the line above instead.
                SendStatus.Sent
            }
        }
    }
}
