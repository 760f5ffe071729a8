package unnamed;

/** A guarded config holder (MultiTask 11 checks its config is there, then fails the cast it guards). */
public final class GuardHolder {
    public final Object config;

    public GuardHolder(Object config) {
        this.config = config;
    }
}
