package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * The section header's frame under its shrunk name, as ContentLambda 15 calls it with the callers' changed and default
 * masks (modifier first, then the content): ScaffoldCalls' scaffoldFrame.
 */
public final class ScaffoldComposables {
    private ScaffoldComposables() {
    }

    public static void a(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        ScaffoldCallsKt.scaffoldFrame(modifier, content, composer, changed, defaults);
    }
}
