package unnamed;

/**
 * SettingsScreensKt.SettingsScreen's switch map: a section's ordinal to the case that shows its
 * page. The pairing follows each case's page; cases 3 and 14
 * (a page under Help and the donation page) belong to constants no file names.
 */
final class SettingsSwitchMap {
    static final int[] $SwitchMap$unnamed$SettingsAction = new int[SettingsSectionId.values().length];

    static {
        $SwitchMap$unnamed$SettingsAction[SettingsSectionId.Profile.ordinal()] = 1;
        $SwitchMap$unnamed$SettingsAction[SettingsSectionId.AccountKeys.ordinal()] = 2;
        $SwitchMap$unnamed$SettingsAction[SettingsSectionId.About.ordinal()] = 4;
        $SwitchMap$unnamed$SettingsAction[SettingsSectionId.Appearance.ordinal()] = 5;
        $SwitchMap$unnamed$SettingsAction[SettingsSectionId.Data.ordinal()] = 6;
        $SwitchMap$unnamed$SettingsAction[SettingsSectionId.ActionColor.ordinal()] = 7;
        $SwitchMap$unnamed$SettingsAction[SettingsSectionId.ChatBubbleColors.ordinal()] = 8;
        $SwitchMap$unnamed$SettingsAction[SettingsSectionId.Relays.ordinal()] = 9;
        $SwitchMap$unnamed$SettingsAction[SettingsSectionId.Notifications.ordinal()] = 10;
        $SwitchMap$unnamed$SettingsAction[SettingsSectionId.KeyPackages.ordinal()] = 11;
        $SwitchMap$unnamed$SettingsAction[SettingsSectionId.DevicePrivacy.ordinal()] = 12;
        $SwitchMap$unnamed$SettingsAction[SettingsSectionId.AiAgents.ordinal()] = 13;
        $SwitchMap$unnamed$SettingsAction[SettingsSectionId.TextToSpeech.ordinal()] = 15;
        $SwitchMap$unnamed$SettingsAction[SettingsSectionId.Dictation.ordinal()] = 16;
        $SwitchMap$unnamed$SettingsAction[SettingsSectionId.ChatFolders.ordinal()] = 17;
        $SwitchMap$unnamed$SettingsAction[SettingsSectionId.Help.ordinal()] = 18;
    }

    private SettingsSwitchMap() {
    }
}
