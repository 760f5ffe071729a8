package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** activity-compose's BackHandler under the name ConversationPane calls (the TTS return screen's back). */
public final class BackHandling {
    private BackHandling() {
    }

    /** BackHandler(enabled, onBack), its changed and default masks first: the same form as ComposeMath.backHandler. */
    public static void handleBack(int changed, int defaults, Function0 onBack, Composer composer, boolean enabled) {
        ComposeMath.backHandler(changed, defaults, onBack, composer, enabled);
    }
}
