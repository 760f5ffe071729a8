package unnamed;

/** The value that MultiCaseFunction2 kind 17 hands to its callback (a). */
public final class cc7 {
    public final Object a;

    public cc7(Object value) {
        this.a = value;
    }
}
