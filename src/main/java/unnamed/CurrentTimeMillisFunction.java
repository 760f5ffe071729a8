/*
 * Kotlin function reference to System.currentTimeMillis exposed as a Function0; each invoke
 * returns the current wall-clock milliseconds boxed as a Long.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Arity 0 and the descriptor ()J describe the referenced static method returning long.
     */
    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS
            = new CurrentTimeMillisFunction(0, System.class,
                    "currentTimeMillis",
                    "currentTimeMillis()J",
                    0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
