package unnamed;

/**
 * The base of BaseNodeElement, the only class that extends it; no file calls a member of it, so
 * it declares none.
 */
public abstract class ElementBase {
}
