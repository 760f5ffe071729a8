/*
 * Callback given a scroll scope and a float, resuming through a continuation.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.coroutines.Continuation;

public interface FrameProcessor {
    Object process(ScrollScope audioFrame, float f, Continuation continuation);
}
