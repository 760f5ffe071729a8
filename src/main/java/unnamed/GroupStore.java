package unnamed;

/**
 * The chats' notification settings as the app state's start touches them (AppStateJob 3: its groupCache's value,
 * made on first use), the type NotificationSettings2 takes under that name.
 */
public interface GroupStore {
}
