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

    /** A section's titled card (AiAgentsSetupContent 0: the manual setup): the title over the content. */
    public static void Card(String title, androidx.compose.runtime.internal.ComposableLambdaImpl content,
            androidx.compose.runtime.Composer composer, int changed) {
        ConnectorDocsKt.titledSettingsCard(title, content, composer, changed & 0x7E);
    }
}
