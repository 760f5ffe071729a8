package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** MessageScreens.showFullScreenMessage's restart: composes it again with the same arguments. */
public final class FullScreenMessageRecompose implements Function2<Composer, Integer, Unit> {
    public final String markdown;
    public final MarkdownDocumentFfi parsedDoc;
    public final Function1 onOpenShareAsQr;
    public final Function1 onCopyText;
    public final Function1 onReplyQuote;
    public final Function1 onRequestPopup;
    public final ThemeHolder2 theme;
    public final Modifier modifier;
    public final int i;

    public FullScreenMessageRecompose(String markdown, MarkdownDocumentFfi parsedDoc, Function1 onOpenShareAsQr, Function1 onCopyText,
            Function1 onReplyQuote, Function1 onRequestPopup, ThemeHolder2 theme, Modifier modifier, int i) {
        this.markdown = markdown;
        this.parsedDoc = parsedDoc;
        this.onOpenShareAsQr = onOpenShareAsQr;
        this.onCopyText = onCopyText;
        this.onReplyQuote = onReplyQuote;
        this.onRequestPopup = onRequestPopup;
        this.theme = theme;
        this.modifier = modifier;
        this.i = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        MessageScreens.showFullScreenMessage(this.markdown, this.parsedDoc, this.onOpenShareAsQr, this.onCopyText, this.onReplyQuote,
                this.onRequestPopup, this.theme, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
