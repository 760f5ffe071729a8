package unnamed;

/**
 * The choice StateDispatchLambda's other kinds dispatch on: an enum of eleven entries (its position picks the action
 * through iv5's switch map); no file names its entries.
 */
public interface UnitHolder {
    int ordinal();
}
