package unnamed;

/**
 * The shared base of ConstantKey (a key whose instances are all equal) and NoOpNodeElement (one
 * shared instance). Neither subclass calls a member of it, and no file shows one, so it holds none.
 */
public abstract class EmptyPlaceholder {
}
