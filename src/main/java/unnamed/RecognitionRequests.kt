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
