package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** A titled section of a form (CardTitleContent: the folder card's "Details") as R8 left it, without its modifier: TitledSection. */
public final class KeyFingerprintBridge {
    private KeyFingerprintBridge() {
    }

    public static void show(String title, Function3 content, Composer composer, int changed) {
        TitledSectionKt.TitledSection(title, content, composer, changed);
    }
}
