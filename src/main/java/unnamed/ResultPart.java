package unnamed;

/**
 * One of a ProbeResult's two outer parts (its first and third, the reader and the id on either side of its
 * MultiAdapter type). No file reads a part's members, so the type has none.
 */
public interface ResultPart {
}
