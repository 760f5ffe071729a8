package unnamed;

/** A layout's coordinates as the text selection's handles read them (PainterAction): a packed local offset mapped to the root's. */
public interface CoordinateSpace {
    long toRoot(long localPosition);
}
