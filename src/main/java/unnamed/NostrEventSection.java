/*
 * Holds all twelve values of one EventContentSection call: its eleven arguments and the caller's
 * changed mask. Invoking the object replays the call with the composer the runtime supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** NostrEventReaderKt.EventContentSection's restart: composes it again with the same arguments. */
public final class NostrEventSection implements Function2<Composer, Integer, Unit> {
    public final DocumentState document;
    public final String reference;
    public final MarkdownDocumentFfi markdown;
    public final boolean loading;
    public final Function1 onLinkClick;
    public final Function1 onLinkLongPress;
    public final Function1 onLinkHover;
    public final Function0 onClick;
    /**
     * May be null, as NostrEventContent passes it when there is no reference; it is stored and
     * replayed unchanged.
     */
    public final Function0 onCopy;
    public final Function0 onOpen;
    public final Modifier modifier;
    /**
     * Holds the original call's $changed mask. The Integer that invoke receives is ignored in
     * favour of this value.
     */
    public final int changed;

    public NostrEventSection(DocumentState document, String reference, MarkdownDocumentFfi markdown, boolean loading, Function1 onLinkClick, Function1 onLinkLongPress, Function1 onLinkHover, Function0 onClick, Function0 onCopy, Function0 onOpen, Modifier modifier, int changed) {
        this.document = document;
        this.reference = reference;
        this.markdown = markdown;
        this.loading = loading;
        this.onLinkClick = onLinkClick;
        this.onLinkLongPress = onLinkLongPress;
        this.onLinkHover = onLinkHover;
        this.onClick = onClick;
        this.onCopy = onCopy;
        this.onOpen = onOpen;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Passes the eleven stored arguments back in their original order. As in the reader's
        // restart, the mask gets bit 0 set and goes through updateChangedFlags before the section
        // sees it.
        NostrEventReaderKt.EventContentSection(this.document, this.reference, this.markdown, this.loading, this.onLinkClick, this.onLinkLongPress, this.onLinkHover, this.onClick, this.onCopy, this.onOpen, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
