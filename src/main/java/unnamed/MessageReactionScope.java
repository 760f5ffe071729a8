/*
 * Holds every argument of one ComposeUtils2.MessageReaction call so that the composition can
 * compose it again. invoke takes the composer as its first value, ignores the second and repeats
 * the call with the stored arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUtils2.MessageReaction's restart: the same arguments again. */
public final class MessageReactionScope implements Function2 {
    private final ReactionData reaction;
    private final boolean selected, outlined, labeled;
    private final String label;
    private final Modifier modifier, contentModifier;
    private final Shape shape;
    private final ComposableLambdaImpl content;
    /**
     * These are the caller's changed flags from the first composition. invoke sets their lowest
     * bit and runs them through updateChangedFlags before passing them on.
     */
    private final int changed;

    public MessageReactionScope(ReactionData reaction, boolean selected, boolean outlined, boolean labeled, String label, Modifier modifier, Modifier contentModifier, Shape shape, ComposableLambdaImpl content, int changed) {
        this.reaction = reaction;
        this.selected = selected;
        this.outlined = outlined;
        this.labeled = labeled;
        this.label = label;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The untyped first value is cast to Composer, so any other value throws
        // ClassCastException.
        ComposeUtils2.MessageReaction(reaction, selected, outlined, labeled, label, modifier, contentModifier, shape, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
