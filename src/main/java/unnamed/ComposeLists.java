package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Helpers under the names that the screens call; the Compose runtime ones hand on to the runtime. */
public final class ComposeLists {
    /** A composable lambda remembered under key. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaFactory.rememberComposableLambda(key, block, composer);
    }
}
