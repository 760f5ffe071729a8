package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart of DictationDialogs.MicrophoneDialog (kind 2): composes the dialog again with the same
 * dismiss and open-settings actions.
 */
public final class ErrorLambda implements Function2<Composer, Integer, Unit> {
    public final Function0 onDismiss;
    public final Function0 onOpenSettings;
    public final int changed;
    public final byte kind;

    public ErrorLambda(Function0 onDismiss, Function0 onOpenSettings, int changed, byte kind) {
        this.onDismiss = onDismiss;
        this.onOpenSettings = onOpenSettings;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        DictationDialogs.MicrophoneDialog(this.onDismiss, this.onOpenSettings, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
