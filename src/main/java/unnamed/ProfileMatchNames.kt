package unnamed

import kotlin.coroutines.Continuation

/*
 * The names ProfileMatchFilter (a flow step keyed on a profile's pubkey) reads: the chat list session's account and
 * whether it has settled (modes 0 and 1, as OpenChatRoute tests them), and the read-aloud's playing and waiting states
 * (mode 2, as ThemeUtils2.toPlaybackInfo tests them) with the message, the passage and the conversation they read for
 * an account (GroupState.messageKey and the passage's parts; UiStateLoaded.owner).
 * Readings no file decides: the account a reading is for is the one the read-aloud window's fetch was started for
 * (ResultDispatch's voiceId: the message event's account, ScopedAction 12); the four parts that mode 2 builds a
 * Passage from are a passage's own first four (message, sentence, projection, timeline position), without its words.
 */

/** A playing read-aloud session (ThemeUtils2.toPlaybackInfo's LoadedState). */
typealias MessageMarkerHolder = UiStateLoaded

/** A reading that waits at the edge of what was synthesized (ThemeUtils2.toPlaybackInfo's LoadingState). */
typealias RecordingController = UiStateWrapper

/** The chat list session's account (ChatRepository.activeAccountPubkey). */
val AccountState.accountId: String?
    get() = (this as ChatRepository).activeAccountPubkey()

/** Whether the session's account has settled: an account still switching counts as inactive (OpenChatRoute). */
val AccountState.isActive: Boolean
    get() = !(this as ChatRepository).isSwitching()

/** A conversation's key by the account it belongs to. */
val GroupKey2.ownerId: String
    get() = accountRef

/** The conversation a reading is in, with the account it is read for: a playing state's, or the one a waiting state waits on. */
fun ThemeUtils2.threadOf(state: GroupState): GroupKey2? =
    when (state) {
        is UiStateLoaded -> state.owner
        is UiStateWrapper -> threadOf(state.innerState)
        else -> null
    }

/**
 * What a profile's view is told of the reading (ProfileMatchFilter's mode 2): the message read, the passage read
 * in it and the conversation, each only when read for that profile's account. The build's MessageRecord (a cached
 * message) is another thing; the step names this one by the same name with its three parts.
 */
data class ReadAloudRecord(
    val messageKey: MessageKey?,
    val reactionState: Passage?,
    val thread: GroupKey2?,
)

@Suppress("FunctionName")
fun MessageRecord(messageKey: MessageKey?, reactionState: Passage?, thread: GroupKey2?): ReadAloudRecord =
    ReadAloudRecord(messageKey, reactionState, thread)

/**
 * The caller's continuation as a frame of the Java kind (ProfileMatchFilter's [SuspendableAction.emit] takes one):
 * what the frame is resumed with goes straight on to the caller.
 */
internal class FilterStepFrame(caller: Continuation<Any?>) : Continuation2(caller) {
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
