package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An icon button's content (MenuIcons, IconHolder): material3's Icon of the vector, described by
 * the string resource of the action the button runs.
 */
public final class VectorIconContent implements Function2 {
    public final ImageVector icon;
    public final int descriptionRes;

    public VectorIconContent(ImageVector icon, int descriptionRes) {
        this.icon = icon;
        this.descriptionRes = descriptionRes;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconComposables.icon(icon, Strings.resource(descriptionRes, composer), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
