/*
 * One operation shaped like a compiled Kotlin suspend function: ScrollScope, two Floats and a
 * block, with the trailing Continuation.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.jvm.functions.Function1;

public interface CoroutineCallback {
    Object transform(ScrollScope audioFrame, Float f, Float f2, Function1 block, kotlin.coroutines.Continuation continuationScope);
}
