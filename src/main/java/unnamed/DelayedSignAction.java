/*
 * Two-argument composable callback that draws an icon. It keeps the painter, description,
 * modifier, a long value and change flags given at creation, and on invoke passes them with the
 * supplied Composer to IconComposables.drawIcon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class DelayedSignAction implements TwoArgFunction {
    public final Painter source;
    public final String label;
    public final Modifier callback;
    public final long delayMillis;
    public final int flags;

    public DelayedSignAction(Painter painter, String description, Modifier modifier, long motion, int flags) {
        super();
        this.source = painter;
        this.label = description;
        this.callback = modifier;
        this.delayMillis = motion;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object counter) {
        Composer composer2 = (Composer)composer;
        ((Integer)counter).intValue();
        // Setting bit 0 of the stored flags before updateChangedFlags makes drawIcon receive that
        // bit on every call.
        int changedFlags = IntUtils.updateChangedFlags(this.flags | 1);
        long actions = this.delayMillis;
        IconComposables.drawIcon(this.source, this.label, this.callback, actions, composer2, changedFlags);
        return UnitResult.INSTANCE;
    }
}
