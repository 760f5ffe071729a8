/*
 * Composable lambda that runs one of three ChatScreens composables with fixed arguments. The
 * composer comes as the first argument, and mode picks which screen to run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ConfiguredEncoder implements SuspendFunction2 {
    /**
     * 0 runs showScreen, 1 runs showDetail, and any other value runs showSettings.
     */
    public final byte mode;
    public final Modifier2 codec;
    public final int level;
    public final boolean flag;
    public final EncoderOptions options;
    public final EncoderDispatcher dispatcher;

    public ConfiguredEncoder(final EncoderDispatcher dispatch, final Modifier2 modifier2, final EncoderOptions encoderOptions, final boolean flag, final int level, final byte mode) {
        this.mode = mode;
        this.dispatcher = dispatch;
        this.codec = modifier2;
        this.options = encoderOptions;
        this.flag = flag;
        this.level = level;
    }

    /**
     * Fixes mode at 2, so invoke always takes the default branch and runs showSettings.
     */
    public ConfiguredEncoder(final Modifier2 modifier2, final EncoderDispatcher dispatch, final EncoderOptions encoderOptions, final boolean flag, final int level) {
        this.mode = 2;
        this.codec = modifier2;
        this.dispatcher = dispatch;
        this.options = encoderOptions;
        this.flag = flag;
        this.level = level;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte mode = this.mode;
        int updateChangedFlags = 0;

        switch (mode) {
            case 0: {
                Composer composer = (Composer) o;

                Composer composer2 = composer;
                updateChangedFlags = ComposeUnits.updateChangedFlags(this.level | 1);
                ChatScreens.showScreen(updateChangedFlags, dispatcher, composer2, codec, options, flag);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;

                Composer composer2 = composer;
                updateChangedFlags = ComposeUnits.updateChangedFlags(this.level | 1);
                ChatScreens.showDetail(updateChangedFlags, dispatcher, composer2, codec, options, flag);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;

                Composer composer2 = composer;
                updateChangedFlags = ComposeUnits.updateChangedFlags(this.level | 1);
                ChatScreens.showSettings(updateChangedFlags, dispatcher, composer2, codec, options, flag);
                return Unit.INSTANCE;
            }
        }
    }
}
