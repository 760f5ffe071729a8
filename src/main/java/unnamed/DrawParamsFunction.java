/*
 * A composable lambda that keeps waveform parameters and, when invoked through m, passes them all
 * to VoiceBubbleKt.Waveform with the given composer. The flags come from
 * IntUtils.adjustFlags(24577) and do not depend on the second argument. It returns tp9.a.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DrawParamsFunction implements oy3 {
    public final float[] values;
    public final float size;
    public final long offset;
    public final long color;
    public final Modifier brush;
    public final Function1 builder;

    public DrawParamsFunction(float[] values, float size, long offset, long color, Modifier brush, Function1 builder, int changed) {
        super();
        this.values = values;
        this.size = size;
        this.offset = offset;
        this.color = color;
        this.brush = brush;
        this.builder = builder;
    }

    @Override
    public final Object m(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        int flags = IntUtils.adjustFlags(24577);
        VoiceBubbleKt.Waveform(this.values, this.size, this.offset, this.color, this.brush, this.builder, composer, flags);
        return tp9.a;
    }
}
