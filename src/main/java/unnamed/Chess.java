package unnamed;

/**
 * The context handed to Segment.attach with the segment it attaches to; no caller reads a member.
 */
public interface Chess {
}
