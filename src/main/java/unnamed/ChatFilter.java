/*
 * Predicate over chat data whose test depends on kind: kinds 0 and 1 both normalize the given key
 * through the session bridge and compare it with the query ignoring case, while any other kind
 * passes a chat list row to the session's row matcher.
 */
package unnamed;

import dev.ipf.marmotkit.ChatListRowFfi;
import kotlin.jvm.functions.Function1;

public final class ChatFilter implements ay3 {
    public final byte kind;
    public final String query;
    public final ChatRepository session;

    public ChatFilter(ChatRepository session, String query, byte kind) {
        this.kind = kind;
        this.session = session;
        this.query = query;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                String npub = (String) obj;
                return this.session.bridge.normalizeKey(npub).equalsIgnoreCase(this.query);
            case 1:
                String npub2 = (String) obj;
                return this.session.bridge.normalizeKey(npub2).equalsIgnoreCase(this.query);
            default:
                ChatListRowFfi row = (ChatListRowFfi) obj;
                return this.session.matchesRow(this.query, row);
        }
    }
}
