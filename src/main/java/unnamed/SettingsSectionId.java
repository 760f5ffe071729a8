package unnamed;

/**
 * The settings screen's page (SettingsScreensKt.SettingsScreen; null is the home list). Only the
 * fifteen names the code shows are here. DispatchAction's back step reads ordinals 1 and 2 as
 * Appearance's pages, 16 as Help's and 17 as About's, and SettingsScreen's switch has eighteen
 * pages: the three constants no file names (among them the donation page and a page under Help)
 * are left out, so ordinals 16 and 17 do not occur. ChatFolders stands at 2 as the Appearance
 * page's second link (reading chosen, NAMES.md).
 */
public enum SettingsSectionId {
    Appearance,
    ActionColor,
    ChatFolders,
    Profile,
    AccountKeys,
    Relays,
    KeyPackages,
    Data,
    Notifications,
    TextToSpeech,
    Dictation,
    DevicePrivacy,
    AiAgents,
    Help,
    About
}
