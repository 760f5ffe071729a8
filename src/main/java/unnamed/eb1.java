package unnamed;

/** The selection an fb1's value is carried over into when a group is picked (DispatchingComposable 4). */
public final class eb1 implements ib1 {
    public final Object value;

    public eb1(Object value) {
        this.value = value;
    }
}
