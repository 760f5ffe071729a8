package unnamed;

/**
 * What makes a lazy value on its first read (LazyValue2's initializer).
 */
public interface Initializer {
    Object create();
}
