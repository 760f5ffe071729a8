package unnamed;

/** A selection of a value that a group pick carries over into an eb1 (DispatchingComposable 4). */
public final class fb1 implements ib1 {
    private final Object value;

    public fb1(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
