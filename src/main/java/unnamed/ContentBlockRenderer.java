/*
 * Captures the arguments of one TimelineUtils.ImageFrame call, so the frame can be drawn again as
 * a Compose lambda. The lambda takes a Composer and a changed-flags integer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;

public final class ContentBlockRenderer implements Function2 {
    public final long duration;
    public final int endIndex;
    /**
     * These are the changed flags from the first call. On each redraw invoke ORs in 1 and passes
     * the result through IntUtils.updateChangedFlags.
     */
    public final int flags;
    public final float weight;
    public final Function1 onLongClick;
    /**
     * Despite its name, this holds the ImageBitmap, which is passed first to ImageFrame. The
     * Modifier is kept in style instead.
     */
    public final ImageBitmap modifier;
    public final Function1 onClick;
    public final Modifier style;
    public final String label;
    public final int startIndex;

    public ContentBlockRenderer(ImageBitmap bitmapResult, int i, int i2, String str, float f, long j, Function1 function1, Function1 function12, Modifier modifier, int i3) {
        this.modifier = bitmapResult;
        this.startIndex = i;
        this.endIndex = i2;
        this.label = str;
        this.weight = f;
        this.duration = j;
        this.onClick = function1;
        this.onLongClick = function12;
        this.style = modifier;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The incoming integer is only checked for null. The stored flags are used in its place,
        // so every redraw repeats the original call's arguments.
        TimelineUtils.ImageFrame(this.modifier, this.startIndex, this.endIndex, this.label, this.weight, this.duration, this.onClick, this.onLongClick, this.style, (Composer) obj, IntUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
