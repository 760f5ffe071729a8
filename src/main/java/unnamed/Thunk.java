package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A deferred piece of work that yields its result when called: kotlin's Function0 (ViewModelAction is handed on as
 * one), with call as the name CacheEvictionTask gives invoke. An implementation writes one of the two.
 */
public interface Thunk extends Function0 {
    default Object call() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return call();
    }

    /** invoke under the name SyncStateMachine reads its flags by. */
    default Object run() {
        return invoke();
    }
}
