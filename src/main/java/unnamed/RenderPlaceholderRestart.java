/*
 * Recomposes ComposeUtils3.renderPlaceholder for its restart scope: the fields keep the first
 * call's placeholder type, layout direction, content block and changed flags, and invoke passes
 * them back with the current composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.selection.OffsetProvider;

/** ComposeUtils3.renderPlaceholder's restart: composes it again with the same arguments. */
public final class RenderPlaceholderRestart implements Function2<Composer, Integer, Unit> {
    public final OffsetProvider placeholderType;
    public final TimeConverter layoutDirection;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final byte kind;

    public RenderPlaceholderRestart(OffsetProvider placeholderType, TimeConverter layoutDirection, ComposableLambdaImpl content, int changed, byte kind) {
        this.placeholderType = placeholderType;
        this.layoutDirection = layoutDirection;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The incoming changed argument is ignored; the captured flags get their lowest bit set,
        // which asks for a forced recomposition, and pass through updateChangedFlags first.
        ComposeUtils3.renderPlaceholder(this.placeholderType, this.layoutDirection, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
