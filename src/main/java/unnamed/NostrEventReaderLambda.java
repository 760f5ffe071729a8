/*
 * Captures each argument of a single NostrEventReader call, plus the caller's changed mask. This
 * lets the runtime rerun that call when its scope is invalidated, using the composer the runtime
 * hands to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** NostrEventReaderKt.NostrEventReader's restart: composes it again with the same arguments. */
public final class NostrEventReaderLambda implements Function2<Composer, Integer, Unit> {
    public final DocumentState document;
    public final String reference;
    public final MarkdownDocumentFfi markdown;
    public final boolean loading;
    public final Function1 onLinkClick;
    public final Function1 onLinkLongPress;
    public final Function1 onLinkHover;
    /**
     * Holds the $changed bitmask of the original call, kept so the rerun can be given flags
     * derived from it.
     */
    public final int changed;

    public NostrEventReaderLambda(DocumentState document, String reference, MarkdownDocumentFfi markdown, boolean loading, Function1 onLinkClick, Function1 onLinkLongPress, Function1 onLinkHover, int changed) {
        this.document = document;
        this.reference = reference;
        this.markdown = markdown;
        this.loading = loading;
        this.onLinkClick = onLinkClick;
        this.onLinkLongPress = onLinkLongPress;
        this.onLinkHover = onLinkHover;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer argument is unused. Instead, the stored mask gets bit 0 set and passes
        // through updateChangedFlags, so the rerun receives the caller's flags adapted for a
        // restart rather than a fresh mask.
        NostrEventReaderKt.NostrEventReader(this.document, this.reference, this.markdown, this.loading, this.onLinkClick, this.onLinkLongPress, this.onLinkHover, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
