package unnamed;

/**
 * The base of EmptyMeasurePolicy, the only class that extends it; no file calls a member of it, so
 * it declares none.
 */
public abstract class BaseMeasurePolicy {
}
