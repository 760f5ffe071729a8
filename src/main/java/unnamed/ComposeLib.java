package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;

/** Helpers under the names that the screens call; the Compose runtime ones hand on to the runtime. */
public final class ComposeLib {
    /** A composable lambda remembered under key. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaFactory.rememberComposableLambda(key, block, composer);
    }

    /** A value remembered across recreation (rememberSaveable), made by init the first time. */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return tp0.G(inputs, init, composer, changed);
    }
}
