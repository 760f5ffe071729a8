/*
 * Captures one ComposeUtils2.ReactionBubble call so Compose can replay it when its scope restarts.
 * invoke passes the stored reaction, flags, label, modifiers, shape and slots back with the
 * composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUtils2.ReactionBubble's restart: the same arguments again. */
public final class ReactionBubbleScope implements Function2 {
    private final ReactionData reaction;
    /**
     * The constructor takes the three flags, then label, then expanded, which is the order
     * ReactionBubble takes them in. The grouped declaration here does not follow that order.
     */
    private final boolean selected, outlined, labeled, expanded;
    private final String label;
    private final Modifier modifier, contentModifier;
    private final Shape shape;
    private final ComposableLambdaImpl content, trailingContent;
    private final int changed;

    public ReactionBubbleScope(ReactionData reaction, boolean selected, boolean outlined, boolean labeled, String label, boolean expanded, Modifier modifier, Modifier contentModifier, Shape shape, ComposableLambdaImpl content, ComposableLambdaImpl trailingContent, int changed) {
        this.reaction = reaction;
        this.selected = selected;
        this.outlined = outlined;
        this.labeled = labeled;
        this.label = label;
        this.expanded = expanded;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.shape = shape;
        this.content = content;
        this.trailingContent = trailingContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils2.ReactionBubble(reaction, selected, outlined, labeled, label, expanded, modifier, contentModifier, shape, content, trailingContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
