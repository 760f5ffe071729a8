package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Helpers under the names that the screens call; the Compose runtime ones hand on to the runtime. */
public final class ComposeLists {
    /** A composable lambda remembered under key. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaFactory.rememberComposableLambda(key, block, composer);
    }

    /**
     * foundation's LazyColumn as ComposableLambdaFactory.LazyColumn calls it, the same parameters and masks
     * (ChatListContent's chat list and account details list).
     */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            SpacedArrangement arrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, Composer composer,
            int changed, int defaults) {
        ComposableLambdaFactory.LazyColumn(modifier, state, contentPadding, arrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
