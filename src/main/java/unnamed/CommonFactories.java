package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.compose.animation.core.TweenSpec;

/** Compose animation's tween under the name that the screens call. */
public final class CommonFactories {
    private CommonFactories() {
    }

    public static TweenSpec tween(int durationMillis, int mask, Easing easing) {
        return AnimationSpecs.timed(durationMillis, mask, easing);
    }

    /** A job's resolver as a ListenableFuture (MultiTaskCoroutine kind 17's NamedTask). */
    public static ListenableFuture listenableFuture(CallbackToFutureAdapter.Resolver resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }
}
