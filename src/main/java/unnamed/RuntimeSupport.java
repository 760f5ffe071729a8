package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;

/** Helpers under the names that the screens call; the Compose runtime ones hand on to the runtime. */
public final class RuntimeSupport {
    /** This point of the composition as the parent of a composition that a view hosts. */
    public static CompositionContext rememberCompositionParent(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    /** Runs effect when key enters the composition, and its result's dispose when it leaves or changes. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
