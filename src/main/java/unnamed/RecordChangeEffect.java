package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer pane's effect keyed on the message it answers (ComposerPaneKt.renderPane): when a record appears
 * where none was, the pane's focus action runs, the field takes the focus and the keyboard comes up; the flag of
 * whether a record was there is written each time. The first commit holds the body as ConversationSyncCoroutine's
 * kind 1 (it names ComposerPaneKt there), which this hands on to.
 */
public final class RecordChangeEffect implements Function2 {
    private final ConversationSyncCoroutine body;

    public RecordChangeEffect(AppMessageRecordFfi record, Function0 focusAction, SoftwareKeyboardController keyboard,
            MutableState hadRecord, FocusRequester focusRequester, Continuation completion, byte kind) {
        this.body = new ConversationSyncCoroutine(record, focusAction, keyboard, hadRecord, focusRequester, completion, kind);
    }

    /** The effect's block as LaunchedEffect runs it: its scope, then the continuation. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return body.invoke(scope, continuation);
    }
}
