/*
 * Shows one string resource as a dialog title's text, and skips its group when recomposition
 * reports nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A dialog's title: one of the app's strings as a text (the group rejoin invitation dialog's question). */
public final class DialogTitleContent implements Function2 {
    public final int titleRes;

    public DialogTitleContent(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips only when the flags' low two bits read 2, meaning nothing changed and skipping is
        // allowed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Mask 262142 has every bit but bit 0 set, so only the string is given and every other
            // parameter keeps its default.
            TextComposables.Text(StringResources.string(titleRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
