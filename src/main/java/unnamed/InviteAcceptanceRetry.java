/*
 * A two-argument suspend lambda whose behaviour is picked by the variant byte. Invocation goes
 * through m, which builds a fresh instance through create carrying the attempt number and then
 * runs invokeSuspend on it. Variant 0 logs a retry warning naming the failed attempt; any other
 * variant yields whether the attempt number is above zero.
 */
package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class InviteAcceptanceRetry extends SuspendLambdaBase implements oy3 {
    public int failedAttempt;
    public final byte variant;

    public InviteAcceptanceRetry(int arity, Continuation completion, byte variant) {
        super(arity, completion);
        this.variant = variant;
    }

    /**
     * Template instance with arity 2 and no completion; its create and m produce the working
     * copies.
     */
    public InviteAcceptanceRetry(byte variant) {
        super(2, (Continuation) null);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0:
                InviteAcceptanceRetry logging = new InviteAcceptanceRetry(2, completion, (byte) 0);
                logging.failedAttempt = ((Number) value).intValue();
                return logging;
            default:
                InviteAcceptanceRetry check = new InviteAcceptanceRetry(2, completion, (byte) 1);
                check.failedAttempt = ((Number) value).intValue();
                return check;
        }
    }

    @Override
    public final Object m(Object value, Object continuation) {
        byte kind = variant;
        Unit unit = Unit.INSTANCE;
        int attempt = ((Number) value).intValue();
        Continuation completion = (Continuation) continuation;
        switch (kind) {
            case 0:
                ((InviteAcceptanceRetry) create(Integer.valueOf(attempt), completion)).invokeSuspend(unit);
                return unit;
            default:
                return ((InviteAcceptanceRetry) create(Integer.valueOf(attempt), completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = variant;
        int failedAttempt = this.failedAttempt;

        Object outcome;
        switch (kind) {
            case 0:
                ChatSupport.rethrowIfFailed(result);
                Log.w("DMConversation", "invite acceptance temporarily unavailable; retrying failedAttempt=" +
                        failedAttempt);
                return tp9.a;
            default:
                ChatSupport.rethrowIfFailed(result);
                // Autoboxed Boolean: attempt 0 gives false, attempt 1 or more gives true.
                outcome = failedAttempt > 0;
                break;
        }

        return outcome;
    }
}
