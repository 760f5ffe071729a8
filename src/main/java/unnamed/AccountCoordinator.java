package unnamed;

/**
 * The app state's draft coordinator as GroupIdUpdater names it (AccountManager.accountCoordinator, an
 * AudioPipeSession in its draft coordinator's shape): it writes a chat's composer draft.
 */
public interface AccountCoordinator {
    void update(String userId, String chatId, GroupEdit draft);
}
