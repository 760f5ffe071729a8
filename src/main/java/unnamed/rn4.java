package unnamed;

/**
 * A packed pair of 32-bit halves as a value, under its shrunk name (compose-ui's boxed Offset/IntSize): a is the
 * packed long (f3 15 reads its low half, DispatchingCallback 27 the pointer offset it holds).
 */
public final class rn4 {
    public final long a;

    public rn4(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rn4 && ((rn4) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
