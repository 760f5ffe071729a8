package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.gestures.ScrollableState;
import kotlin.coroutines.Continuation;

/**
 * Compose foundation's scroll extensions under R8's name. a is animateScrollBy: the state scrolled by value through
 * the spec; FlowContinuation3 is a copy of its frame (the scrolled amount so far in a pq7).
 */
public final class mnb {
    private mnb() {
    }

    public static Object a(ScrollableState state, float value, AnimationSpec spec, Continuation continuation) {
        return ScrollExtensionsKt.animateScrollBy(state, value, spec, continuation);
    }
}
