package unnamed;

/**
 * The draft versions per chat, under the name ComposerPaneKt.storeMode reads them by: a chat's current version, which
 * a saved composer mode carries so that a write under an older version does not replace a newer one. The draft
 * store's VersionRegistry is one (CameraController.registry in its draft layout).
 */
public interface GroupRegistry {
    Entry lookupEntry(String ownerId, String chatId);

    /** A chat's draft version as read at one time. */
    final class Entry {
        public final long version;

        public Entry(long version) {
            this.version = version;
        }
    }
}
