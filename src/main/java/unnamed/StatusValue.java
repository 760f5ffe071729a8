package unnamed;

/**
 * The status StateUpdater 11 puts into its state when its flag changes, whichever way it turns: the default one.
 */
public enum StatusValue {
    DEFAULT_STATUS
}
