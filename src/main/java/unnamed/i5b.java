/*
 * Forwards its arguments unchanged to MessageScreens.showFullScreenMessage, giving the restart
 * lambda a static entry point for the full-screen message body.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import kotlin.jvm.functions.Function1;

/** MessageScreens' full-screen message body under the name DispatchingComposable 5 (its restart) composes it by. */
public final class i5b {
    private i5b() {
    }

    public static void a(String markdown, MarkdownDocumentFfi parsedDoc, Function1 onOpenShareAsQr, Function1 onCopyText,
            Function1 onReplyQuote, Function1 onRequestPopup, ThemeHolder2 theme, Modifier modifier, Composer composer, int changed) {
        // The arguments, composer and changed mask pass through in order with no bits added, so
        // the callee sees the caller's mask.
        MessageScreens.showFullScreenMessage(markdown, parsedDoc, onOpenShareAsQr, onCopyText, onReplyQuote, onRequestPopup, theme,
                modifier, composer, changed);
    }
}
