package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** The profile sheet's titled section (its About text) under the called name: the same call as KeyFingerprintBridge.show, TitledSection. */
public final class SectionComposables {
    private SectionComposables() {
    }

    public static void Section(String title, Function3 content, Composer composer, int changed) {
        KeyFingerprintBridge.show(title, content, composer, changed);
    }
}
