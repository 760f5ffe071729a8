/*
 * Two-argument Compose callback that re-runs ScaledContent.render with the scale, content, slot
 * and modifier it captured. It takes the Composer from its first argument and ignores the second.
 * The static helper forwards to StringFormatter.renderContent.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentInvoker implements Function2 {
    public final float scale;
    public final Function0 content;
    public final Function1 slot;
    public final Modifier modifier;
    public final int changed;

    public ContentInvoker(float scale, Function0 function0, Function1 function1, Modifier modifier, int changed) {
        this.scale = scale;
        this.content = function0;
        this.slot = function1;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the captured flags before IntUtils.updateChangedFlags turns them into
        // the flags passed to render. The stored field keeps its original value, so every
        // invocation starts from the same flags.
        int updatedChanged = IntUtils.updateChangedFlags(this.changed | 1);
        ScaledContent.render(this.scale, this.content, this.slot, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }

    /** Composes content with its changed flags, then closes the node (or the replace group) that the caller opened. */
    public static void invokeAndEnd(int changed, Function2 content, Composer composer, boolean node) {
        StringFormatter.renderContent(changed, content, composer, node);
    }
}
