package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ReflectiveErrorThrower implements ObjectEncoder {
    public static final ReflectiveErrorThrower INSTANCE = new ReflectiveErrorThrower();

    static {
        Class<wia> first = wia.class;
        Class<wia> second = wia.class;
        iw6.v(iw6.l(wia.class, iw6.n(iw6.l(second, iw6.n(iw6.l(first, new eia(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns normally. It always throws what dc.d builds from the first argument.
        throw dc.d(obj);
    }
}
