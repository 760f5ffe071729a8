package unnamed;

import androidx.compose.runtime.Composer;

/** The disband dialog's text slot (ComposeSwitchLambda 1) under the name it calls: GroupDisbandDialogsKt.DisbandText. */
public final class DisbandComposables {
    private DisbandComposables() {
    }

    public static void DisbandText(int changed, Composer composer, String text) {
        GroupDisbandDialogsKt.DisbandText(changed, composer, text);
    }
}
