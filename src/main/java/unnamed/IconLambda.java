package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A list item's leading icon (SettingsScreensKt.SettingsNavigationItem, kind 1): the icon it is given.
 * Kind 29 (CompositeLambda 2) is the share picker's back progress handler instead: a gesture's
 * progress goes to the latest progress callback the sheet handed in (held in its state).
 */
public final class IconLambda implements Function2 {
    public final ImageVector icon;
    public final MutableState progressCallback;
    public final byte kind;

    public IconLambda(ImageVector icon, byte kind) {
        this.icon = icon;
        this.progressCallback = null;
        this.kind = kind;
    }

    public IconLambda(MutableState progressCallback, byte kind) {
        this.icon = null;
        this.progressCallback = progressCallback;
        this.kind = kind;
    }

    /** Kind 29: hands a back gesture's progress (0 to 1) to the latest progress callback. */
    public void progressed(float progress) {
        ((Function1) this.progressCallback.getValue()).invoke(Float.valueOf(progress));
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
