package unnamed;

/** A result carrying bytes (SuccessWithBytes). No file calls a member of its own. */
public interface BytesResult {
}
