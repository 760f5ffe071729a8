package unnamed;

/** The chat list's key normalization (ChatListUtils.normalizeKey) under the name ChatAppUtils calls it by. */
public final class ChatListSearch {
    public static String normalize(String key) {
        return ChatListUtils.normalizeKey(key);
    }

    private ChatListSearch() {
    }
}
