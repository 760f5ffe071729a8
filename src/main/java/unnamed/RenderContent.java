/*
 * Restart lambda for a composable that captures all arguments of VoiceBubbleKt.drawVoiceBubble
 * together with the caller's changed flags. m calls drawVoiceBubble again with them and the
 * supplied Composer. The second argument of m is only null-checked; the flags passed are built
 * from the constant 1 and from the captured value.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Calls {@link VoiceBubbleKt#drawVoiceBubble} again with the captured arguments.
 */
public final class RenderContent implements oy3 {
    public final boolean enabled;
    public final boolean checked;
    public final boolean pressed;
    public final boolean focused;
    public final boolean hovered;
    public final boolean dragged;
    public final int minWidth;
    public final int maxWidth;
    public final int steps;
    public final float[] stops;
    public final float value;
    public final Float valueOverride;
    public final boolean reverse;
    public final Function0 onDrag;
    public final Function0 onValueChange;
    public final Function1 interactionSource;
    public final Function0 onDragStop;
    public final Modifier modifier;
    /**
     * Flags of the original call; each restart passes them through IntUtils.changedFlags.
     */
    public final int changed;

    /**
     * defaults is not stored, and the restart passes a literal 0 as drawVoiceBubble's last
     * argument.
     */
    public RenderContent(boolean enabled, boolean checked, boolean pressed, boolean focused, boolean hovered, boolean dragged, int minWidth, int maxWidth, int steps, float[] stops, float value, Float valueOverride, boolean reverse, Function0 onDrag, Function0 onValueChange, Function1 interactionSource, Function0 onDragStop, Modifier modifier, int defaults, int changed) {
        this.enabled = enabled;
        this.checked = checked;
        this.pressed = pressed;
        this.focused = focused;
        this.hovered = hovered;
        this.dragged = dragged;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.steps = steps;
        this.stops = stops;
        this.value = value;
        this.valueOverride = valueOverride;
        this.reverse = reverse;
        this.onDrag = onDrag;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.onDragStop = onDragStop;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The first flag word comes from the constant 1 rather than from changedArg, so every
        // restart calls drawVoiceBubble with the same flags.
        int changedFlags = IntUtils.changedFlags(1);
        int ownFlags = IntUtils.changedFlags(this.changed);
        VoiceBubbleKt.drawVoiceBubble(this.enabled, this.checked, this.pressed, this.focused, this.hovered, this.dragged, this.minWidth, this.maxWidth, this.steps, this.stops, this.value, this.valueOverride, this.reverse, this.onDrag, this.onValueChange, this.interactionSource, this.onDragStop, this.modifier, composer, changedFlags, ownFlags, 0);
        // Returns tp9.a as the lambda's result, whatever drawVoiceBubble did.
        return tp9.a;
    }

}
