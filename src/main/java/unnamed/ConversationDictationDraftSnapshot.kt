package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/**
 * A conversation's composer draft with its revision, as the dictation reads it before it starts and
 * again before it writes its text (the app state's conversationDictationDraftSnapshot(account, group),
 * which ThunkAction 5 hands to SpeechController as its preferenceStore; SuspendTask2 reads the same
 * value as StoredDraft: `revision`, `draft`). A save against an older revision is refused
 * (setConversationDictationDraftIfCurrent).
 */
data class ConversationDictationDraftSnapshot(
    @JvmField val draft: TextFieldValue,
    @JvmField val revision: Long,
) : FieldState {
    /** The draft and its revision as a FieldState (SwitchCoroutine 20's `value` and `handle`). */
    override fun getValue(): TextFieldValue = draft

    override fun getHandle(): Long = revision
}
