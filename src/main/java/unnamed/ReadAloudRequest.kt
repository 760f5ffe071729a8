package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The read-aloud follow's scroll (ThemeUtils2.followReadAloud launches it on the conversation's
 * presenter for the message being read). The command's list is brought to the followed message's
 * row [index], at [offset] (0 when none is given), the row re-read from [rowOf] while the list
 * settles; a row the list no longer has, or a follow switched off meanwhile ([isEnabled]), ends it
 * unfollowed. Otherwise the tracker takes the target that both setters hold as its selected
 * sentence ([select]) and its focused one ([focus]), and the request counts as followed
 * ([followed]) when either of them changed.
 */
class ReadAloudRequest(
    @Suppress("UNUSED_PARAMETER") listState: ListState,
    private val isEnabled: DispatchedLambda,
    private val select: StateSetter,
    private val offset: Int?,
    @Suppress("UNUSED_PARAMETER") target: ConversationTtsFollowTarget,
    private val index: Int,
    private val rowOf: ActionDispatcher,
    @Suppress("UNUSED_PARAMETER") extra: Any?,
    @Suppress("UNUSED_PARAMETER") payload: Any?,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
    private val followed: BooleanHolder,
    private val focus: StateSetter,
    @Suppress("UNUSED_PARAMETER") text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /** The launched block's call in the continuation-passing form (a suspend (ScrollCommand) block as ScopedLaunchLambda runs it). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(command: Any?, continuation: Any?): Any? =
        suspend { run(command as ScrollCommand) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun run(command: ScrollCommand) {
        val scrolled = command.scrollToPositionWithRetries(index, offset ?: 0) { rowOf() as Int? }
        if (!scrolled || !(isEnabled() as Boolean)) {
            return
        }
        val selected = select() as Boolean
        val focused = focus() as Boolean
        followed.value = selected || focused
    }
}
