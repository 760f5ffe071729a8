package unnamed;

/** A packed integer offset (IntOffset's value): x in the high 32 bits, y in the low 32 (MultiCaseFunction2 kind 16). */
public final class kn4 {
    public final long a;

    public kn4(long packed) {
        this.a = packed;
    }
}
