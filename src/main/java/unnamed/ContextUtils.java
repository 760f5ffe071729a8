package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Coroutine context helpers under the name ThunkAction 13 calls them by (handing on to UiUtils). */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The context with the other's elements added (kotlin's CoroutineContext.plus). */
    public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
        return UiUtils.combine(context, other);
    }
}
