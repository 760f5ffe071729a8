package unnamed;

/**
 * The type that Handle narrows; no file reads a member of it.
 */
public interface Resource {
}
