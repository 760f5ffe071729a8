package unnamed;

/** An attachment with its index in its message (ConditionalContentLambda 0: a the index, b the attachment). */
public final class tj4 {
    public final int a;
    public final Object b;

    public tj4(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
