package unnamed;

/** The four sizes that SwitchMappings maps by ordinal. */
public enum InputSize {
    SMALL,
    MEDIUM,
    LARGE,
    EXTRA_LARGE
}
