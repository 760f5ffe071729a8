package unnamed;

import androidx.compose.runtime.Composer;

/** The disband dialog's text slot (ComposeSwitchLambda 1): the given text, drawn as the other text slots draw theirs. */
public final class DisbandComposables {
    private DisbandComposables() {
    }

    public static void DisbandText(int changed, Composer composer, String text) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
