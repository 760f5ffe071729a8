package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * The active account's chat list state as the app state holds it (AccountManager.currentAccount, a
 * ChatRepository): its groups by key, read by the dictation's target check (SecuritySettingsLambda's
 * default: is the chat still one of the active account's) as OpenChatRoute reads groupsById.
 */
public abstract class AccountState {
    /** The groups, keyed by {@link #peerKey}: a live view of the session's list. */
    public final Map<String, Object> peers = new AbstractMap<String, Object>() {
        @Override
        public Set<Map.Entry<String, Object>> entrySet() {
            return ((Map<String, Object>) (Map) peerGroups()).entrySet();
        }

        @Override
        public boolean containsKey(Object key) {
            return peerGroups().containsKey(key);
        }
    };

    /** The groups keyed by their normalized id (ChatRepository.groupsById). */
    protected abstract Map<String, ?> peerGroups();

    /** A group id as {@link #peers} keys it: ChatRepository.normalizeGroupId. */
    public static String peerKey(String groupIdHex) {
        return ChatRepository.Companion.normalizeGroupId(groupIdHex);
    }
}
