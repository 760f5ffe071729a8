package unnamed

/*
 * The dictation delivery's values under the names SuspendTask2 (variant 1, SpeechController's
 * finished-text delivery) gives them; each is a class already in the app.
 */

/** A conversation's stored draft with its revision, as the draft lookup gives it. */
typealias StoredDraft = ConversationDictationDraftSnapshot

/** What a finished dictation does with its text (SendMode.SendOnFinish). */
typealias SendMode = DeliveryMode

/** A session that ended with its text not sent: (session generation, target, text). */
typealias DictationUnsent = FinishWithText

/**
 * The state published while a finished text is sent: (session generation, target). **Reading
 * chosen**: FinishingState, the state SpeechController holds while a finished text is delivered.
 */
typealias DictationSending = FinishingState
