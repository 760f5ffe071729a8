package unnamed;

/** The first commit's name of kotlin.coroutines.CoroutineContext.Key, as its class implements it. */
public interface ContextKey extends kotlin.coroutines.CoroutineContext.Key {
}
