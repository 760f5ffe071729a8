package unnamed;

/** ComponentHolder's values read together (ComponentHolder.I(), MultiCaseFunction2 kind 17): a the owner, b the secondary value. */
public final class HolderValues {
    public final Object a;
    public final Object b;

    public HolderValues(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
