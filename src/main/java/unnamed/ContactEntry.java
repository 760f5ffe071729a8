package unnamed;

/** A person of the account's chats as a picker offers them: the key (account id hex) and the name shown (ContactLists). */
public final class ContactEntry {
    public final String key;
    public final String displayName;

    public ContactEntry(String key, String displayName) {
        this.key = key;
        this.displayName = displayName;
    }
}
