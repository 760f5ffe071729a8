package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** Helpers under the names that the screens call; the Compose runtime ones hand on to the runtime. */
public final class tp0 {
    /** The tracked composable lambda for block, remembered in the composition under key. */
    public static ComposableLambdaImpl E(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The value that init makes, kept across recreation through the saved state registry. */
    public static Object G(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    /** The same, the value kept by saver. */
    public static Object I(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        return SaveableStates.rememberSaveableValue(inputs, saver, init, composer, changed);
    }

    // issue 4: Kotlin standard library and kotlinx.coroutines

    /** The null stand-in of kotlinx's state flows (NullSurrogateKt.NULL). */
    public static final Object m = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    // end of issue 4
}
