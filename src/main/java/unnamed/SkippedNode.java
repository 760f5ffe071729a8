package unnamed;

/** A node that AppStateCallback's filter drops; no member is read. */
public interface SkippedNode {
}
