package unnamed;

/**
 * A media value with the value it started from, which ValueConverter's kind 25 reads (getInitial). No file builds
 * one yet, so it keeps the value it is made with.
 */
public final class MediaHolder {
    private final Object initial;

    public MediaHolder(Object initial) {
        this.initial = initial;
    }

    public Object getInitial() {
        return this.initial;
    }
}
