package unnamed;

/**
 * The base of OrderedMapHolder, the only class that extends it; no file calls a member of it, so
 * it declares none.
 */
public abstract class AbstractHolder {
}
