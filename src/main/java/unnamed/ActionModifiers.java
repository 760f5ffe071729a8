package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.compose.DropUnlessLifecycleKt;
import kotlin.jvm.functions.Function0;

/**
 * A screen's click that runs only while the screen is resumed (lifecycle-compose's dropUnlessResumed, for the
 * composition's lifecycle owner): the licence list's rows (ScreenContentLambda5's default kind).
 */
public final class ActionModifiers {
    private ActionModifiers() {
    }

    public static Function0 wrap(Function0 onClick, Composer composer) {
        return DropUnlessLifecycleKt.dropUnlessResumed(null, onClick, composer, 0, 1);
    }
}
