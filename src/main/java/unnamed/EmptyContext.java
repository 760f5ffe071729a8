package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The empty coroutine context (kotlin.coroutines.EmptyCoroutineContext) under the name that the
 * channel-flow callers (BufferedChannelFlow, Nip05LookupJob's sharing start) read it by (issue 4,
 * NAMES.md): Kotlin code cannot read the library object's INSTANCE field itself.
 */
public final class EmptyContext {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
