package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import java.util.function.Supplier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/*
 * The finished text's delivery as SuspendTask2 (variant 1) runs it for a session whose text is sent when it
 * finishes: the names it calls on SpeechController, the draft the text is merged into, and the send it launches.
 */

/** The session a delivery run checks itself against: the id of the session the controller holds now. */
fun SpeechController.generationHolder(): Supplier<Long?> = Supplier { sessionState.value.sessionId }

/** The finished session's fields are cleared before its unsent text is published. */
fun SpeechController.clearPending() = resetSession()

/**
 * A run whose session is no longer the held one, or whose conversation is gone, drops its text. The foreground
 * service kept up for the delivery is released and the controller goes idle, unless a newer session has started
 * (the held state is then no longer a finished session's delivery, FinishingState, nor idle).
 */
fun SpeechController.abandon() {
    val held = sessionState.value
    if (held is FinishingState || held.sessionId == null) {
        teardown(false, true)
        resetSession()
        setState(IdleDictation)
    }
}

/** The draft store's save under the name the delivery submits the merged draft by. */
fun DraftStore.submit(accountRef: String, groupIdHex: String, revision: Long, draft: TextFieldValue): Boolean =
    save(accountRef, groupIdHex, revision, draft)

/** The dictated text merged into the draft the session started from. */
class ResolvedDraft(@JvmField val draft: TextFieldValue)

/** The draft changed under the session so that the text finds no place in it. */
object DraftRejected

object DraftResolver {
    /**
     * [text] merged into [current] by the first commit's rule (EditorUtils.replaceMatchingText): in place of [base]'s
     * selection, widened to whole words and spaced from the words beside it, the cursor after it; where the draft was
     * edited meanwhile, at the place in [current] whose context best matches that selection's; [DraftRejected] when
     * none does.
     */
    @JvmStatic
    fun resolve(base: TextFieldValue, current: TextFieldValue, text: String): Any =
        when (val merged = EditorUtils.replaceMatchingText(base, current, text)) {
            is AppliedCorrection -> ResolvedDraft(merged.value)
            else -> DraftRejected
        }
}

/**
 * A finished text to send to the target's conversation: the account and group, the draft revision the session
 * started from, the draft's text before and the text sent, and what runs once the send is over ([completion]).
 */
class PendingSend(
    @JvmField val ownerId: String,
    @JvmField val targetId: String,
    @JvmField val revision: Long,
    @JvmField val originalText: String,
    @JvmField val finalText: String,
    @JvmField val completion: Any?,
)

/**
 * The end of a send: a sent text completes the session for its target; one that was not sent (refused, failed or
 * timed out) is published as unsent, so that it is not lost. A session that is no longer the held one is left.
 */
class SendCompletion(
    private val controller: SpeechController,
    private val generation: Long,
    private val sent: Ref.ObjectRef<Any?>,
    private val target: ConversationDictationTarget,
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (controller.generationHolder().get() != generation) return
        controller.sendJob = null
        if (sent.element == true) {
            controller.markSent(target)
        } else {
            controller.stopDictation(false, true)
            controller.clearPending()
            controller.publish(FinishWithText(generation, target, text))
        }
    }
}

/**
 * The send job SuspendTask2 launches: the pending text through the controller's send (the app's send if the
 * draft is still at the session's revision, within 20 s), its outcome kept in [sent], then the completion.
 */
class SuspendTask1(
    private val controller: SpeechController,
    private val generation: Long,
    private val send: PendingSend,
    private val sent: Ref.ObjectRef<Any?>,
    private val target: ConversationDictationTarget,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun run() {
        val request = SendRequest(ConversationDictationKey(send.ownerId, send.targetId), send.finalText, send.revision)
        sent.element = controller.sendWithTimeout(request)
        (send.completion as? SendCompletion)?.invoke(text)
    }
}
