package unnamed;

/**
 * Whether the active account holds a chat (TypedLambda 1, the read-aloud follow of
 * ThreadMessageRenderer: the tracker follows only while the active chat's group is one of the
 * account's chats). AccountManager answers it.
 */
public interface GroupLookup {
    boolean hasGroup(String groupIdHex);
}
