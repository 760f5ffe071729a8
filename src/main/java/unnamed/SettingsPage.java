package unnamed;

/**
 * A row of the settings home list (SettingsScreensKt's account and preference pages). The order
 * is the one addSettingsPageItems and SettingsScreenLambda's title, subtitle and icon switches read
 * by ordinal: each page opens the SettingsSectionId of the same name.
 */
public enum SettingsPage {
    Profile,
    AccountAndKeys,
    Relays,
    KeyPackages,
    Appearance,
    ChatFolders,
    DataAndStorage,
    Notifications,
    TextToSpeech,
    Dictation,
    DevicePrivacy,
    AiAgents,
    Help
}
