/*
 * Stores one ComposeUtils2.ReactionsRow call (the expanded flag, modifier, content and trailing
 * content) and replays it when Compose restarts that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUtils2.ReactionsRow's restart: the same arguments again. */
public final class ReactionsRowScope implements Function2 {
    private final boolean expanded;
    private final Modifier modifier;
    private final ComposableLambdaImpl content, trailingContent;
    private final int changed, defaults;

    public ReactionsRowScope(boolean expanded, Modifier modifier, ComposableLambdaImpl content, ComposableLambdaImpl trailingContent, int changed, int defaults) {
        this.expanded = expanded;
        this.modifier = modifier;
        this.content = content;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils2.ReactionsRow(expanded, modifier, content, trailingContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
