package unnamed;

/** A deferred piece of work that yields its result when called (CacheEvictionTask). */
public interface Thunk {
    Object call();
}
