package unnamed;

/**
 * Holds a fixed id and a mutable enabled flag, which starts false.
 */
public final class StateHolder {
    public final int id;

    public StateHolder(int id) {
        this.id = id;
    }

    public boolean enabled;
}
