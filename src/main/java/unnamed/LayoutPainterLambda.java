/*
 * Replays a PlayerSetup.b composable call with its stored arguments when m receives a Composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class LayoutPainterLambda implements oy3 {
    public final Function0 modifier;
    public final Modifier layout;
    public final long durationMs;
    public final long timeoutMs;
    public final boolean enabled;
    public final float scale;
    public final Function1 animation;
    public final byte flags;

    public LayoutPainterLambda(Function0 element, Modifier label, long colors, long horizontalArrangement, int help, float height, Function1 verticalArrangement, int mainAxisSize) {
        this.modifier = element;
        this.layout = label;
        this.durationMs = colors;
        this.timeoutMs = horizontalArrangement;
        // Any non-zero help counts as enabled. For example, 2 becomes true and is passed back to
        // PlayerSetup.b as 1.
        this.enabled = help != 0;
        this.scale = height;
        this.animation = verticalArrangement;
        // Only the low 8 bits of mainAxisSize are kept, and m then forces bit 0 on before passing
        // it on.
        this.flags = (byte) mainAxisSize;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Function0 informModifier = this.modifier;
        // The Integer argument is unboxed but ignored, and this stored value is sent instead.
        int mainAxisSize = IntUtils.o0(this.flags | 1);
        boolean enabled = this.enabled;
        PlayerSetup.b(informModifier, this.layout, this.durationMs, this.timeoutMs, enabled ? 1 : 0, this.scale, this.animation, composer, mainAxisSize);
        return tp9.a;
    }
}
