package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ExceptionThrowingConsumer implements ObjectEncoder {
    public static final ExceptionThrowingConsumer INSTANCE = new ExceptionThrowingConsumer();

    static {
        Class<pva> type = pva.class;
        iw6.v(iw6.m(pva.class, iw6.o(iw6.m(type, new dva(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // a never returns normally; every call throws.
        throw dc.d(obj);
    }
}
