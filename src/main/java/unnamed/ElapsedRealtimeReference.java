/*
 * Wraps SystemClock.elapsedRealtime as a no-argument function object; b reads the milliseconds
 * since boot afresh on each call and returns them as a boxed Long.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeReference extends az3 implements yx3 {
    /**
     * Arity 0 and the descriptor ()J record that the target takes no arguments and returns a long.
     */
    public static final ElapsedRealtimeReference INSTANCE = new ElapsedRealtimeReference(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    @Override
    public final Object b() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }

    public ElapsedRealtimeReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
