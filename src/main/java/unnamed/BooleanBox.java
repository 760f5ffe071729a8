package unnamed;

/** A flag that one step sets and a later one reads (ScopedAction 13: whether the drag has not reached its target). */
public final class BooleanBox {
    public boolean value;
}
