/*
 * Captures player settings and, when Compose calls it as a two-argument lambda, forwards them with
 * the composer to PlayerSetup.setup, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaWrapper2 implements Function2 {
    public final Modifier config;
    public final long positionUs;
    public final long durationUs;
    public final boolean loop;
    public final float volume;
    public final short repeatMode;
    public final byte shuffleMode;

    public ComposeLambdaWrapper2(
            Modifier config,
            long positionUs,
            long durationUs,
            int loop,
            float volume,
            int repeatMode,
            int shuffleMode) {
        this.config = config;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
        // Any nonzero int becomes true, while repeat and shuffle values are narrowed to short and
        // byte, which keeps only their low 16 and 8 bits.
        this.loop = (loop != 0);
        this.volume = volume;
        this.repeatMode = (short) repeatMode;
        this.shuffleMode = (byte) shuffleMode;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer sz = (Composer) composer;
        Integer flags = (Integer) changedFlags;
        // The caller's change flags are unboxed but their value is not used, so a null argument
        // here throws NullPointerException.
        flags.intValue();
        // Bit 0 is forced on before setLowBit, so a stored repeat mode of 6 becomes 7.
        int changed = repeatMode | 1;
        changed = IntUtils.setLowBit(changed);
        PlayerSetup.setup(
                config, positionUs, durationUs, loop ? 1 : 0,
                volume, sz, changed, shuffleMode);
        Unit result = Unit.INSTANCE;
        return result;
    }
}
