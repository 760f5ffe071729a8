package unnamed;

/** R8's shared piece of a data class's toString under the name ResolvedNpub gives it: the three parts in order. */
public final class WorkerKey {
    private WorkerKey() {
    }

    public static String format(String a, String b, String c) {
        return Formatter2.format(a, b, c);
    }
}
