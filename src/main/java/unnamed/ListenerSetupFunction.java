/*
 * Holds one of two one-argument behaviours, chosen by which constructor ran. The constructor
 * taking the listener first sets kind 0, and c then registers two composable content lambdas on
 * the host it receives. The constructor taking inner first sets kind 1, and c passes its argument
 * to inner and then calls the listener. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ListenerSetupFunction implements ay3 {
    public final byte kind;
    public final Function1 inner;
    public final Function0 listener;

    public ListenerSetupFunction(Function1 inner, Function0 listener) {
        kind = 1;
        this.inner = inner;
        this.listener = listener;
    }

    public ListenerSetupFunction(Function0 listener, Function1 inner) {
        kind = 0;
        this.listener = listener;
        this.inner = inner;
    }

    @Override
    public final Object c(Object p1) {
        byte type = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 callback = this.listener;
        Function1 handler = this.inner;
        switch (type) {
            case 0: {
                fb8 contentHost = (fb8) p1;
                contentHost.getClass();
                g94 scrollableContent = new g94(callback, (byte) 23);
                // The lambda built from the listener is added before the one built from inner, so
                // the host receives them in that order.
                contentHost.a(new ComposableLambdaImpl(1767006687, true, scrollableContent));
                lx4 content = new lx4(handler, (byte) 2);
                contentHost.a(new ComposableLambdaImpl(244563656, true, content));
                return unit;
            }
            default: {
                // inner is applied to the argument before the no-argument listener runs; swapping
                // these two lines reverses that order.
                handler.invoke(p1);
                callback.invoke();
                return unit;
            }
        }
    }
}
