package unnamed;

/**
 * What DelegatingWrapper is (it implements it and keeps a WrappedValue). No file reads a member of
 * it, so it has none (as LoadContext).
 */
public interface Wrapping {
}
