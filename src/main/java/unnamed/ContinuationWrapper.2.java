package unnamed;

/**
 * Adds no behaviour; passes the continuation and context straight to Continuation3.
 */
public final class ContinuationWrapper extends Continuation3 {
    public ContinuationWrapper(Continuation2 continuation, CoroutineContext2 context) {
        super(continuation, context);
    }
}
