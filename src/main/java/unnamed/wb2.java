package unnamed;

/**
 * A group's draft as the group pick resets it (DispatchingComposable 4: a fresh one in place of the last group's):
 * seven values, the second and fourth longs. The constructor takes Kotlin's default mask: a set bit (1 the first value,
 * 2 the second, ... 64 the seventh) leaves that value at its default, null or 0.
 */
public final class wb2 {
    public final Object a;
    public final long b;
    public final Object c;
    public final long d;
    public final Object e;
    public final Object f;
    public final Object g;

    public wb2(Object a, long b, Object c, long d, Object e, Object f, Object g, int mask) {
        this.a = (mask & 1) != 0 ? null : a;
        this.b = (mask & 2) != 0 ? 0L : b;
        this.c = (mask & 4) != 0 ? null : c;
        this.d = (mask & 8) != 0 ? 0L : d;
        this.e = (mask & 16) != 0 ? null : e;
        this.f = (mask & 32) != 0 ? null : f;
        this.g = (mask & 64) != 0 ? null : g;
    }
}
