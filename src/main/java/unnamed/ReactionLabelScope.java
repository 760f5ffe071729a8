/*
 * Keeps the text, packed colour and modifier of one ComposeUtils2.ReactionLabel call so Compose
 * can run it again with the same values when its scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUtils2.ReactionLabel's restart: the same arguments again. */
public final class ReactionLabelScope implements Function2 {
    private final String text;
    private final long color;
    private final Modifier modifier;
    private final int changed;

    public ReactionLabelScope(String text, long color, Modifier modifier, int changed) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils2.ReactionLabel(text, color, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
