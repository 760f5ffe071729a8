package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** PermissionInstallUtils.hostedViewWithDefaults' restart: composes it again with the same arguments. */
public final class DefaultViewRestartAction implements Function2<Composer, Integer, Unit> {
    public final Function1<Context, View> factory;
    public final Modifier modifier;
    public final Function1<View, Unit> updateBlock;
    public final int changed;
    public final int defaults;

    /** The trailing kind is the restart's tag in the merged lambda class (1 for the hosted view with defaults). */
    public DefaultViewRestartAction(Function1<Context, View> factory, Modifier modifier, Function1<View, Unit> updateBlock,
            int changed, int defaults, int kind) {
        this.factory = factory;
        this.modifier = modifier;
        this.updateBlock = updateBlock;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        PermissionInstallUtils.hostedViewWithDefaults(this.factory, this.modifier, this.updateBlock, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
