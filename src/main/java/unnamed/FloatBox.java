package unnamed;

/** A float that one step sets and a later one reads (ScopedAction 13: the drag's last scroll value). */
public final class FloatBox {
    public float value;
}
