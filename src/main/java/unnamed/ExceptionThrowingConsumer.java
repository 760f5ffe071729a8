package unnamed;

public final class ExceptionThrowingConsumer implements rp6 {
    public static final ExceptionThrowingConsumer INSTANCE = new ExceptionThrowingConsumer();

    static {
        Class<pva> type = pva.class;
        iw6.v(iw6.m(pva.class, iw6.o(iw6.m(type, new dva(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // a never returns normally; every call throws.
        throw dc.d(obj);
    }
}
