package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A merged lambda class; kind 16 is AppThemeLocal.ContentWithDefaults' restart, which composes it again
 * with the same arguments. Its other kinds (CompositeLambda's 23) are not written yet (NAMES.md).
 */
public final class ListLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final ThemeColors color;
    public final Shapes shapes;
    public final TypographySet typography;
    public final ComposableLambdaImpl content;

    public ListLambda(byte kind, int changed, ThemeColors color, Shapes shapes, TypographySet typography, ComposableLambdaImpl content) {
        this.kind = kind;
        this.changed = changed;
        this.color = color;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppThemeLocal.ContentWithDefaults(this.color, this.shapes, this.typography, this.content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
