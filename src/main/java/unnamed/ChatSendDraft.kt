package unnamed

import androidx.compose.runtime.ProduceStateScope

/**
 * A message row's content producer (GroupComposables.showGroupDetails hands it to produceState, kind 2, over the
 * app state and the row's message key): it follows the read-aloud session, and while the passage being read is in
 * this message the row's content holds that passage and where the reading stands; otherwise the content is empty.
 * The completion (null: a new producer) is not kept.
 */
class ChatSendDraft(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (ProduceStateScope<ContentHolder>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<ContentHolder>) {
        val appState = first as AccountManager
        val messageKey = second as String
        appState.speech.uiState.collect { value ->
            val state = value as GroupState
            val passage = state.passage?.takeIf { it.messageId == messageKey }
            scope.value =
                if (passage == null) {
                    ContentHolder(null, null, null)
                } else {
                    ContentHolder(
                        passage,
                        null,
                        ContentDetails(state.sentenceIndexWithinMessage, state.sentenceCountWithinMessage, state.progressFraction),
                    )
                }
        }
    }
}
