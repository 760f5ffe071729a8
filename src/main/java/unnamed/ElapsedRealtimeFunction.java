/*
 * Wraps SystemClock.elapsedRealtime as a zero-argument function object, with one shared instance
 * whose b() returns the current boot-relative milliseconds boxed as a Long.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeFunction extends az3 implements yx3 {

    /**
     * The descriptor ()J names a method with no arguments returning long.
     */
    public static final ElapsedRealtimeFunction ELAPSED_REALTIME = new ElapsedRealtimeFunction(0
               ,SystemClock.class
              ,"elapsedRealtime"
              ,"elapsedRealtime()J"
               ,0);

    public ElapsedRealtimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return SystemClock.elapsedRealtime();
    }
}
