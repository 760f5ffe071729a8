package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.lazy.LazyListState

/**
 * The read-aloud follow's scroll (ThemeUtils2.followReadAloud launches it on the conversation's
 * presenter for the message being read): MessageSlotScanner's scan with the launch's command, its values
 * in the order the request takes them (the list, whether the read is still the one to follow, the
 * sentence's mark that lets a hidden row be scrolled to, the offset kept for the row, the read, the row's
 * index, the row lookup, the follow's view of the laid-out sentences, the scroll's direction, the smooth
 * flag, the followed flag, the focus mark, the row's key).
 */
@Suppress("UNCHECKED_CAST")
class ReadAloudRequest(
    private val listState: LazyListState,
    private val isEnabled: DispatchedLambda,
    private val select: StateSetter,
    private val offset: Int?,
    private val target: ConversationTtsFollowTarget,
    private val index: Int,
    private val rowOf: ActionDispatcher,
    private val extra: Any?,
    private val payload: Any?,
    private val flag: Boolean,
    private val followed: BooleanHolder,
    private val focus: StateSetter,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /** The launched block's call in the continuation-passing form (a suspend (ScrollCommand) block as ScopedLaunchLambda runs it). */
    override fun invoke(command: Any?, continuation: Any?): Any? =
        suspend {
            MessageSlotScanner(listState, isEnabled as () -> Boolean, select as () -> Boolean, offset, target, index, rowOf as () -> Boolean,
                extra as MessageMarker, payload as ScrollPolicy, flag, followed, focus as () -> Boolean, text).scan(command as ScrollCommand)
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
