package unnamed;

/**
 * The self-update state as the app state's setter takes it (AccountManager.setNotificationSetting, SettingsActionHandler
 * 23 to 25 and 28): every UpdateState is one.
 */
public interface NotificationSetting {
}
