/*
 * Five settings-screen actions; declaration order fixes each ordinal.
 */
package unnamed;

public enum SettingsAction {
    OpenDiagnostics,
    OpenNewSettingsVisit,
    ExitSettings,
    OpenConversation,
    ChangeAccount,
}
