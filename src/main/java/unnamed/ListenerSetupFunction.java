package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ListenerSetupFunction implements ay3 {
    public final byte kind;
    public final ay3 inner;
    public final yx3 listener;

    /**
     * The argument order picks the behaviour: (inner, listener) selects kind 1 and (listener,
     * inner) selects kind 0, so swapping the arguments changes what c does.
     */
    public ListenerSetupFunction(ay3 inner, yx3 listener) {
        kind = 1;
        this.inner = inner;
        this.listener = listener;
    }

    public ListenerSetupFunction(yx3 listener, ay3 inner) {
        kind = 0;
        this.listener = listener;
        this.inner = inner;
    }

    @Override
    public final Object c(Object p1) {
        byte type = this.kind;
        tp9 unit = tp9.a;
        yx3 callback = this.listener;
        ay3 handler = this.inner;
        switch (type) {
            case 0: {
                fb8 contentHost = (fb8) p1;
                contentHost.getClass();
                g94 scrollableContent = new g94(callback, (byte) 23);
                contentHost.a(ComposableLambdaKt.composableLambdaInstance(1767006687, true, scrollableContent));
                lx4 content = new lx4(handler, (byte) 2);
                contentHost.a(ComposableLambdaKt.composableLambdaInstance(244563656, true, content));
                return unit;
            }
            default: {
                // The inner handler runs before listener.b() is notified.
                handler.c((ki9) p1);
                callback.b();
                return unit;
            }
        }
    }
}
