/*
 * A Function2 that repeats a markdown document render. It stores a document, a Modifier, several
 * callbacks and styling functions, a RenderState, a SentenceSource and two flag values. When
 * invoked with a Composer, it passes all of them, in the same order, to
 * MarkdownRenderer.renderDocument. The second invoke argument is ignored and Unit is returned.
 */
package unnamed;

import dev.ipf.marmotkit.MarkdownDocumentFfi;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MarkdownDocumentContent implements Function2 {

    public final MarkdownDocumentFfi document;
    public final Modifier styles;
    public final Function1 onNoteClick;
    public final Function1 onProfileClick;
    public final Function1 onHashtagClick;
    public final boolean selectable;
    public final Function1 modifier;
    public final Function3 colors;
    public final Function4 typography;
    public final Function1 onImageClick;
    public final Function1 onLongPress;
    public final Function2 content;
    public final RenderState state;
    public final Function4 shapes;
    public final SentenceSource spacing;
    public final int changed;
    public final short dirty;

    /**
     * Parameters arrive in field order, which is also the order renderDocument takes them.
     * Reordering either side would silently swap same-typed values such as the six Function1
     * callbacks or the two Function4 values.
     */
    public MarkdownDocumentContent(MarkdownDocumentFfi markdownDocumentFfi, Modifier modifier, Function1 function1, Function1 function12, Function1 function13, boolean z, Function1 function14, Function3 triFunction, Function4 quadFunction, Function1 function15, Function1 function16, Function2 function2, RenderState renderState, Function4 quadFunction2, SentenceSource sentenceSource, int i, int i2) {
        this.document = markdownDocumentFfi;
        this.styles = modifier;
        this.onNoteClick = function1;
        this.onProfileClick = function12;
        this.onHashtagClick = function13;
        this.selectable = z;
        this.modifier = function14;
        this.colors = triFunction;
        this.typography = quadFunction;
        this.onImageClick = function15;
        this.onLongPress = function16;
        this.content = function2;
        this.state = renderState;
        this.shapes = quadFunction2;
        this.spacing = sentenceSource;
        this.changed = i;
        // Only the low 16 bits of the second flag value survive the short cast.
        this.dirty = (short) i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Bit 0 of changed is set before IntUtils.updateChangedFlags, while dirty is passed as
        // stored.
        int changedFlags = IntUtils.updateChangedFlags(this.changed | 1);
        MarkdownRenderer.renderDocument(this.document, this.styles, this.onNoteClick, this.onProfileClick, this.onHashtagClick, this.selectable, this.modifier, this.colors, this.typography, this.onImageClick, this.onLongPress, this.content, this.state, this.shapes, this.spacing, composer, changedFlags, this.dirty);
        return Unit.INSTANCE;
    }
}
