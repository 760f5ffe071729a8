package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The settings screens' top bar pieces, one class by kind (SettingsScreensKt): 20 is the settings
 * home scaffold's top bar (the settings top bar with its back action), 21 the top bar's navigation
 * icon (the back button, as ItemContent 4 draws it), 22 the top bar's restart with its change flags.
 */
public final class ComposableWrapper implements Function2 {
    public final byte kind;
    public final Function0 onBack;
    public final int changed;

    public ComposableWrapper(Function0 onBack, byte kind) {
        this(onBack, 0, kind);
    }

    public ComposableWrapper(Function0 onBack, int changed, byte kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        switch (this.kind) {
            case 20:
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    SettingsScreensKt.SettingsTopBar(this.onBack, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                return new ItemContent(this.onBack, (byte) 4).invoke(composer, flags);
            default:
                SettingsScreensKt.SettingsTopBar(this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
