package unnamed;

/**
 * The settings screen's page (SettingsScreensKt.SettingsScreen; null is the home list). The
 * fifteen names the code shows are here, and ChatBubbleColors: DispatchAction's back step reads
 * ordinals 1 and 2 as Appearance's pages, 16 as Help's and 17 as About's, and SettingsScreen's
 * switch has eighteen pages; its case 8, the chat bubble colours (which the page's back action
 * takes to Appearance), stands at 2, under a name no file gives it (reading chosen). The two
 * constants no file names (the donation page and a page under Help) are left out, so ordinals 16
 * and 17 do not occur.
 */
public enum SettingsSectionId {
    Appearance,
    ActionColor,
    ChatBubbleColors,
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
