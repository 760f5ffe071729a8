package unnamed;

import kotlinx.coroutines.NonCancellable;

/** kotlinx's NonCancellable job under the name MultiTaskCoroutine's cleanup context adds it by. */
public final class UncancellableContext {
    public static final NonCancellable INSTANCE = NonCancellable.INSTANCE;

    private UncancellableContext() {
    }
}
