package unnamed;

/** The first commit's name of kotlin.coroutines.CoroutineContext, as its class implements it. */
public interface CoroutineContext2 extends kotlin.coroutines.CoroutineContext {
}
