package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The conversation's input bar under the name ChatMessageComposables.ChatMessageItem calls it by
 * (the composer branch of the area below the messages): ComposerPaneKt.renderPane, whose values
 * it takes in the same order (the message being replied to or edited, its attachments and preview,
 * the texts, the field's value and its handlers, the pane key and ids, the six pane actions, the
 * recorder and dictation, the draft, the app state, the flags, the expansion, the enter key, the
 * handlers, the pending uploads, the composer state, the pane's visibility and its height), with
 * the composer's masks. Its handlers (Function1s here) go on as ValueCallbacks; of the
 * composer's settings it hands on their dictation session, which ThunkAction 5 builds the first time.
 */
public final class MessageComposer {
    private MessageComposer() {
    }

    public static void InputBar(AppMessageRecordFfi record, List entries, ChatSource chatSource,
            MessageTextCopy textCopy, Function0 onDeselectAll, Function2 onReaction, Modifier modifier,
            TextFieldValue textValue, Function1 onTextChange, Object paneKey, String ownerId, String chatId,
            Function0 afterSend, Function0 firstPaneAction, Function1 firstPaneHandler, Function0 secondPaneAction,
            Function0 thirdPaneAction, Function0 fourthPaneAction, Function0 fifthPaneAction, Function0 sixthPaneAction,
            Function1 secondPaneHandler, Recorder recorder, ComposerSettings composerSettings,
            String dictationOwnerId, String dictationChatId, boolean enabled, String draftId, String draftSource,
            Function0 draftAction, AccountManager accountManager, List suggestions, boolean active, boolean resetFlag,
            boolean restoreFlag, MutableState expandedState, EnterKeyBehavior enterKeyBehavior,
            FocusRequester attachmentStore, SoftwareKeyboardController closeableHandle, Function1 resultHandler,
            Function0 optionalAction, Function0 focusAction, Function0 expandAction, Function0 closeAction, List pendingUploads,
            Function1 uploadHandler, ComposerState composerState, BooleanStateHolder paneVisibility,
            float initialOffset, Composer composer, int changed, int changed1, int changed2, int changed3,
            int defaults, int defaults1) {
        ComposerPaneKt.renderPane(record, entries, chatSource, textCopy, onDeselectAll, onReaction, modifier, textValue,
                onTextChange::invoke, paneKey, ownerId, chatId, afterSend, firstPaneAction, firstPaneHandler::invoke, secondPaneAction,
                thirdPaneAction, fourthPaneAction, fifthPaneAction, sixthPaneAction, secondPaneHandler::invoke, recorder,
                (SpeechController) composerSettings.dictationSession(new ThunkAction(accountManager, (byte) 5)), dictationOwnerId, dictationChatId, enabled, draftId, draftSource, draftAction,
                accountManager, suggestions, active, resetFlag, restoreFlag, expandedState, enterKeyBehavior,
                attachmentStore, closeableHandle, resultHandler::invoke, optionalAction, focusAction, expandAction, closeAction,
                pendingUploads, uploadHandler::invoke, composerState, paneVisibility, initialOffset, composer, changed, changed1,
                changed2, changed3, defaults, defaults1);
    }

    /**
     * The read-only bar in the composer's place (ChatMessageComposables.ChatMessageItem, MessageSide.FROZEN):
     * ReadOnlyBars.ReadOnlyBar.
     */
    public static void ReadOnlyBar(Modifier modifier, Composer composer, int changed) {
        ReadOnlyBars.ReadOnlyBar(modifier, composer, changed);
    }
}
