/*
 * Wraps one call to FlagViews.render as a two-argument function of a Composer and an Integer,
 * keeping its key, flags, mask and enabled value fixed across invocations.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagRenderAction implements Function2 {
    public final int key;
    public final boolean enabled;
    public final byte mask;
    public final byte flags;

    /**
     * mask and flags are narrowed to bytes, so only their low 8 bits survive, for example 300
     * becomes 44.
     */
    public FlagRenderAction(int key, int mask, int flags, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
        this.mask = (byte) mask;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked; the changed flags come from the stored mask
        // with bit 0 forced on, for example mask 6 gives 7.
        int changedFlags = IntUtils.updateChangedFlags(this.mask | 1);
        FlagViews.render(this.key, changedFlags, this.flags, composer, this.enabled);
        return Unit.INSTANCE;
    }
}
