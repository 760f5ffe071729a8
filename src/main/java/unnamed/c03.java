package unnamed;

/**
 * Where a position lies against a selectable along one axis (foundation's selection Direction
 * under R8's name): before it, on it or after it.
 */
public enum c03 {
    BEFORE,
    ON,
    AFTER
}
