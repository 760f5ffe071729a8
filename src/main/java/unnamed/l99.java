package unnamed;

/** The event loop of each thread (of3), made on its first use there. */
public final class l99 {
    private static final ThreadLocal<of3> LOOP = ThreadLocal.withInitial(of3::new);

    private l99() {
    }

    public static of3 a() {
        return LOOP.get();
    }
}
