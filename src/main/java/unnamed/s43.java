package unnamed;

/** A scroll event (MultiCaseFunction2 kind 26): a is the packed delta, b whether the direction is reversed. */
public final class s43 {
    public final long a;
    public final boolean b;

    public s43(long delta, boolean reversed) {
        this.a = delta;
        this.b = reversed;
    }
}
