package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/**
 * SpeechController's RecognitionRequest(...) with its named values: the ConversationDictationTarget
 * it stands for (the seven values in the target's order; fallbackLanguageTag is the finish
 * behaviour setting, the target's delivery mode).
 */
fun recognitionRequest(
    accountRef: String,
    groupIdHex: String,
    capturedDraft: TextFieldValue,
    capturedDraftRevision: Long,
    mode: StartMode,
    finishAfterSilenceMillis: Long?,
    fallbackLanguageTag: DeliveryMode,
): ConversationDictationTarget =
    ConversationDictationTarget(
        accountRef,
        groupIdHex,
        capturedDraft,
        capturedDraftRevision,
        mode,
        finishAfterSilenceMillis,
        fallbackLanguageTag,
    )

/** The same target with another start mode (SpeechController.startWithRequirement). */
fun ConversationDictationTarget.copy(mode: StartMode = this.mode): ConversationDictationTarget =
    ConversationDictationTarget(
        accountRef,
        groupIdHex,
        capturedDraft,
        capturedDraftRevision,
        mode,
        finishAfterSilenceMillis,
        deliveryMode,
    )

/*
 * The target's values under the names SuspendTask2's dictation delivery (variant 1) reads them by:
 * the owner and target that the access check and the draft lookup take (SpeechController's
 * accessChecker(accountRef, groupIdHex)), the draft and revision captured at the start, and the
 * delivery mode that a session-wide finish behaviour overrides.
 */
val ConversationDictationTarget.ownerId: String get() = accountRef

val ConversationDictationTarget.targetId: String get() = groupIdHex

val ConversationDictationTarget.draft: TextFieldValue get() = capturedDraft

val ConversationDictationTarget.revision: Long get() = capturedDraftRevision

val ConversationDictationTarget.sendMode: DeliveryMode get() = deliveryMode
