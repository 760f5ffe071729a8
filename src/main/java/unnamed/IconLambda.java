package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A list item's leading icon (SettingsScreensKt.SettingsNavigationItem, kind 1): the icon it is given.
 * Kind 29 (CompositeLambda kind 2, the share picker's back callback) is a one-argument lambda over a
 * remembered updated state: each back event goes to the state's current progress function.
 */
public final class IconLambda implements Function2, Function1 {
    public final ImageVector icon;
    public final MutableState state;
    public final byte kind;

    public IconLambda(ImageVector icon, byte kind) {
        this.icon = icon;
        this.state = null;
        this.kind = kind;
    }

    public IconLambda(MutableState state, byte kind) {
        this.icon = null;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (kind != 29) {
            throw new IllegalStateException("IconLambda kind " + kind + " takes no single argument");
        }
        ((Function1) state.getValue()).invoke(event);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SettingsPartsKt.SettingsRowIcon(this.icon, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
