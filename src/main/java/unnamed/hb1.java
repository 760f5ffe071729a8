package unnamed;

/** No selection: what a group pick leaves when there was no fb1 selection to carry over (DispatchingComposable 4). */
public final class hb1 implements ib1 {
    public static final hb1 a = new hb1();

    private hb1() {
    }
}
