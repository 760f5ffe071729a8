package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class DeepNestedTypeAction implements ObjectEncoder {
    public static final DeepNestedTypeAction INSTANCE = new DeepNestedTypeAction();

    static {
        Class<pva> c = pva.class;
        Class<pva> c1 = pva.class;
        Class<pva> c2 = pva.class;
        Class<pva> c3 = pva.class;
        Class<pva> c4 = pva.class;
        // This mirrors NestedTypeAction but wraps pva six levels deep, with counts 2 through 6. It
        // runs once per class load.
        iw6.v(iw6.m(pva.class,
                iw6.o(iw6.m(c4,
                iw6.o(iw6.m(c3, iw6.o(iw6.m(c2, iw6.o(iw6.m(c1, iw6.o(iw6.m(c, new dva(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // accept always throws.
        throw ExceptionFactory.d(obj);
    }
}
