package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ReflectiveErrorRethrower implements ObjectEncoder {
    public static final ReflectiveErrorRethrower INSTANCE = new ReflectiveErrorRethrower();

    static {
        Class<wia> first = wia.class;
        Class<wia> second = wia.class;
        iw6.v(iw6.l(wia.class, iw6.n(iw6.l(second, iw6.n(iw6.l(first, new eia(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Always throws what dc.d builds from the first argument. The second argument is ignored.
        throw dc.d(obj);
    }
}
