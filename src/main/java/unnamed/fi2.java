package unnamed;

/** A tracked item's bounds tracker (f3 kind 20): b is the node holder whose bounds state, version and listener it updates. */
public final class fi2 {
    public final nc b;

    public fi2(nc b) {
        this.b = b;
    }
}
