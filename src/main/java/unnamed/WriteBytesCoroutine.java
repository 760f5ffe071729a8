/*
 * A suspend lambda that writes data under fileName through AccountRepository.cacheBytes. Both
 * variants do the same work. create copies the captured repository, name and bytes into a fresh
 * instance bound to a new completion. invoke builds that instance and runs it immediately.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WriteBytesCoroutine extends SuspendLambdaBase implements Function2 {
    public final byte[] data;
    public final String fileName;
    public final AccountRepository target;
    public final byte variant;

    public WriteBytesCoroutine(AccountRepository target, String fileName, byte[] data, final Continuation completion, final byte variant) {
        super(2, completion);
        this.variant = variant;
        this.target = target;
        this.fileName = fileName;
        this.data = data;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.variant) {
            case 0:
                return new WriteBytesCoroutine(target, fileName, this.data, completion, (byte) 0);
            default:
                return new WriteBytesCoroutine(target, fileName, this.data, completion, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The write has no suspension point, so each branch passes result to rethrowIfFailed,
        // writes, and returns Unit when it completes normally.
        final byte kind = variant;
        Unit unit = Unit.INSTANCE;
        final byte[] data = this.data;
        final String fileName = this.fileName;
        final AccountRepository account = target;
        switch (kind) {
            case 0:
                SharedFunctions.rethrowIfFailed(result);
                account.cacheBytes(data, fileName);
                return unit;
            default:
                SharedFunctions.rethrowIfFailed(result);
                account.cacheBytes(data, fileName);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final byte kind = variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation coroutineCompletion = (Continuation) completion;
        switch (kind) {
            case 0:
                ((WriteBytesCoroutine) create(coroutineScope, coroutineCompletion)).invokeSuspend(unit);
                return unit;
            default:
                ((WriteBytesCoroutine) create(coroutineScope, coroutineCompletion)).invokeSuspend(unit);
                return unit;
        }
    }
}
