/*
 * Function reference that adapts Mutex.lock with a null owner to a two-argument function taking
 * the mutex and a continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.sync.Mutex;

public final class MutexLockFunction extends FunctionReferenceImpl implements Function2 {
    public static final MutexLockFunction LOCK_WITHOUT_OWNER
            = new MutexLockFunction(2, MutexExtensions.class,
                    "lockWithoutOwner",
                    "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    1);

    @Override
    public final Object invoke(Object first, Object second) {
        // If the lock is taken, lock returns COROUTINE_SUSPENDED, and that marker must be passed
        // back unchanged so the caller suspends; any other result means the lock was acquired and
        // is turned into Unit.
        Object result = ((Mutex) first).lock(null, (Continuation) second);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public MutexLockFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
