package unnamed;

/**
 * Declared highest first, so by ordinal and compareTo HIGH sorts before LOW.
 */
public enum Priority {
    HIGH,
    DEFAULT,
    LOW
}
