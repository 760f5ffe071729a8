package unnamed;

/**
 * The settings value that DefaultSettings loads with itself: only its default, DEFAULT, is named.
 */
public enum SettingsValue {
    DEFAULT
}
