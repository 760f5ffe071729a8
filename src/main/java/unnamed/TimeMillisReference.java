/*
 * Singleton function reference to System.currentTimeMillis. INSTANCE records arity 0, the owner,
 * the name and the JVM signature, and b() returns the current wall-clock milliseconds boxed as a
 * Long.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class TimeMillisReference extends FunctionRef implements yx3 {
    public static final TimeMillisReference INSTANCE = new TimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public TimeMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return System.currentTimeMillis();
    }
}
