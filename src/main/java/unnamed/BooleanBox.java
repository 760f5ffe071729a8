package unnamed;

/**
 * A boolean slot shared between a lambda and the code that made it (a captured local, as Kotlin's
 * Ref.BooleanRef): ScopedAction kind 13 sets it when the drag's scalar is not near its target.
 */
public final class BooleanBox {
    public boolean value;
}
