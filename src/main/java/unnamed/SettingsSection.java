package unnamed;

/**
 * Settings screen sections. Ordinals follow declaration order, so reordering changes them.
 */
public enum SettingsSection {
    Account,
    AppPreferences,
    Support,
    AppUpdates,
    BuildInfo;

    SettingsSection() {
    }
}
