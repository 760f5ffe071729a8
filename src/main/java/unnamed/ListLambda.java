package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A merged lambda class; kind 16 is AppThemeLocal.ContentWithDefaults' restart, which composes it again
 * with the same arguments. Kind 23 is the recent-media list's content type (CompositeLambda kind 0): the item at
 * the index is a "video" or an "image" cell; {@code flag} is the value the list hands in beside it.
 */
public final class ListLambda implements Function2, kotlin.jvm.functions.Function1 {
    public final byte kind;
    public final int changed;
    public final ThemeColors color;
    public final Shapes shapes;
    public final TypographySet typography;
    public final ComposableLambdaImpl content;
    public final java.util.List items;
    public final boolean flag;

    public ListLambda(byte kind, int changed, ThemeColors color, Shapes shapes, TypographySet typography, ComposableLambdaImpl content) {
        this.kind = kind;
        this.changed = changed;
        this.color = color;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.items = null;
        this.flag = false;
    }

    public ListLambda(java.util.List items, byte kind, boolean flag) {
        this.kind = kind;
        this.changed = 0;
        this.color = null;
        this.shapes = null;
        this.typography = null;
        this.content = null;
        this.items = items;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object index) {
        return ((RecentMediaItem) this.items.get((Integer) index)).isVideo ? "video" : "image";
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppThemeLocal.ContentWithDefaults(this.color, this.shapes, this.typography, this.content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
