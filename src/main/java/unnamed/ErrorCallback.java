package unnamed;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A last-error row's copy action (ScreenContentLambda2 kind 11, its first button): puts the error's report (what
 * failed and the exception, ErrorPresentation.report) on the clipboard, so that it can be passed on.
 */
public final class ErrorCallback implements Function0 {
    public final ClipboardManager clipboard;
    public final ErrorPresentation error;
    public final byte kind;

    public ErrorCallback(ClipboardManager clipboard, ErrorPresentation error, byte kind) {
        this.clipboard = clipboard;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.clipboard.setText(new AnnotatedString(this.error.report, java.util.Collections.emptyList()));
        return Unit.INSTANCE;
    }
}
