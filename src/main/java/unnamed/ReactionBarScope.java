/*
 * Holds every argument of one ReactionComposables.ReactionBar call so that Compose can run that
 * call again when its scope restarts. invoke replays the stored values in the same positions and
 * recomputes only the change ints.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ReactionComposables.ReactionBar's restart: composes it again with the same arguments. */
public final class ReactionBarScope implements Function2<Composer, Integer, Unit> {
    /**
     * By position in ReactionBar's parameter list (ReactionParcel names the same parameters),
     * onTap is the dialog's dismiss request and content its confirm button. leading, trailing and
     * badge are its dismiss button, title and text.
     */
    public final Function0 onTap;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 badge;
    public final Shape shape;
    /**
     * The four packed colours keep ReactionBar's order: container, icon, title, text. style is the
     * dialog properties.
     */
    public final long color;
    public final long color2;
    public final long color3;
    public final long color4;
    public final DialogProperties style;
    public final int flag1;
    public final int flag2;

    public ReactionBarScope(Function0 onTap, ComposableLambdaImpl content, Modifier modifier, Function2 leading, Function2 trailing, Function2 badge, Shape shape, long color, long color2, long color3, long color4, DialogProperties style, int flag1, int flag2) {
        this.onTap = onTap;
        this.content = content;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.badge = badge;
        this.shape = shape;
        this.color = color;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.style = style;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // flag1 gets bit 0, the force bit, so the replay recomposes instead of skipping. flag1 and
        // flag2 both pass through updateChangedFlags and fill ReactionBar's two trailing int
        // arguments.
        ReactionComposables.ReactionBar(this.onTap, this.content, this.modifier, this.leading, this.trailing, this.badge, this.shape, this.color, this.color2, this.color3, this.color4, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.flag1 | 1), RecomposeScopeImplKt.updateChangedFlags(this.flag2));
        return Unit.INSTANCE;
    }
}
