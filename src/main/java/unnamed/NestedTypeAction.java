package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class NestedTypeAction implements ObjectEncoder {
    public static final NestedTypeAction INSTANCE = new NestedTypeAction();

    static {
        Class<pva> c = pva.class;
        Class<pva> c1 = pva.class;
        // This runs once at class load, and its result is not kept.
        iw6.v(iw6.m(pva.class, iw6.o(iw6.m(c1, iw6.o(iw6.m(c, new dva(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // accept always throws.
        throw ExceptionFactory.d(obj);
    }
}
