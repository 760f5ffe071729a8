/*
 * Captures the arguments of ComposeUtils3.renderDirectionalBox and replays them each time m is
 * invoked with a Composer, so the same call can be rerun with identical values.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.foundation.text.selection.OffsetProvider;

public final class ContentDrawLambda implements oy3 {
    public final OffsetProvider state;
    public final boolean enabled;
    public final ResolvedTextDirection label;
    public final boolean selected;
    public final long color;
    public final float size;
    public final Modifier modifier;
    public final int changed;
    public final byte defaults;

    public ContentDrawLambda(OffsetProvider state, boolean enabled, ResolvedTextDirection label, boolean selected, long color, float size, Modifier modifier, int changed, int defaults) {
        this.state = state;
        this.enabled = enabled;
        this.label = label;
        this.selected = selected;
        this.color = color;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        // defaults is narrowed to a byte, so only its low eight bits survive; for example 0x103 is
        // stored as 3.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed value gets its lowest bit forced on before w79.o0 transforms it, so 6
        // becomes 7; the Integer argument is only null-checked.
        int updatedChanged = w79.o0(this.changed | 1);
        ComposeUtils3.renderDirectionalBox(this.state, this.enabled, this.label, this.selected, this.color, this.size, this.modifier, composer, updatedChanged, this.defaults);
        return tp9.a;
    }
}
