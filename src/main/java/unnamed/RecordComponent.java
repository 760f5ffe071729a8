package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The class that ArgumentBinder's kind 0 shows a load error through: the conversation's load error with its retry. */
public final class RecordComponent {
    private RecordComponent() {}

    public static final void ShowLoadError(ErrorPresentation error, Function0 onRetry, Composer composer, int changed) {
        ConversationTimelineKt.ShowLoadError(error, onRetry, composer, changed);
    }
}
