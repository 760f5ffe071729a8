package unnamed;

/** A node of a linked list of segments that may be taken out of the list (PointerCountedSegment). */
public interface Cleanable {
    /** Whether the node holds nothing more, so that the list may skip it. */
    boolean isReleasable();
}
