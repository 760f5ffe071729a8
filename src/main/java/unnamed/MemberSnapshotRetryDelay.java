/*
 * Kotlin function reference that maps a retry attempt index to a delay in milliseconds, returned
 * as a boxed Long. It gets the delay by applying NotificationHelpers.nextDoubledDelay repeatedly,
 * with a cap argument of 300000 ms.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MemberSnapshotRetryDelay extends az3 implements Function1 {

    public static final MemberSnapshotRetryDelay MEMBER_SNAPSHOT_RETRY_DELAY;

    // Starts at 250 ms and applies one backoff step per attempt, for at most 11 attempts.
    @Override
    public Object invoke(Object p1) {
        int attemptIndex = ((Number) p1).intValue();
        // exponent is how many times the loop runs; when it is 0, the result is the 250 ms start.
        int exponent = ComposeUtils4.clampInt(attemptIndex, 0, 11);
        long delayMillis = 250;
        for (int i = 0; i < exponent; i++) {
            delayMillis = NotificationHelpers.nextDoubledDelay(delayMillis, 300000L);
        }
        return delayMillis;
    }

    public MemberSnapshotRetryDelay(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        // Single shared instance for memberSnapshotRetryDelayMillis in MemberSnapshotRetryKt,
        // which takes one int and returns a long.
        MEMBER_SNAPSHOT_RETRY_DELAY = new MemberSnapshotRetryDelay(1, MemberSnapshotRetryKt.class, "memberSnapshotRetryDelayMillis", "memberSnapshotRetryDelayMillis(I)J", 1);
    }
}
