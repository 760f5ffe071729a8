package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The settings top bar's pieces over onBack (SettingsScreensKt): 20 the home Scaffold's top bar (SettingsTopBar, the one
 * bar that takes onBack alone), 21 the bar's navigation icon (the back button), 22 SettingsTopBar's restart.
 */
public final class ComposableWrapper implements Function2 {
    public final Function0 onBack;
    public final int changed;
    public final byte kind;

    public ComposableWrapper(Function0 onBack, byte kind) {
        this(onBack, 0, kind);
    }

    public ComposableWrapper(Function0 onBack, int changed, byte kind) {
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedNow = (Integer) obj2;
        if (this.kind == 22) {
            SettingsScreensKt.SettingsTopBar(this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        } else if (composer.shouldExecute((changedNow & 3) != 2, changedNow & 1)) {
            if (this.kind == 20) {
                SettingsScreensKt.SettingsTopBar(this.onBack, composer, 0);
            } else {
                SettingsPartsKt.SettingsBackButton(this.onBack, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
