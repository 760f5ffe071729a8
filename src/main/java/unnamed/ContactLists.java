package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** The people a folder's rule can name (ChatFolderScreens' people picker). */
public final class ContactLists {
    private ContactLists() {
    }

    /**
     * The people of the account's chats (AccountManager.getRelayUrls): each chat's counterpart and the
     * members it last saw, each once in the chats' order, the account itself (accountIdHex) aside, with
     * the name the app shows for them.
     */
    public static ArrayList<ContactEntry> contactsFor(AccountManager accounts, String accountIdHex) {
        Set<String> keys = new LinkedHashSet<>();
        for (ChatListItem chat : accounts.getRelayUrls()) {
            if (chat.otherMemberAccount != null) {
                keys.add(chat.otherMemberAccount);
            }
            if (chat.memberSnapshot != null) {
                keys.addAll(chat.memberSnapshot.memberIds);
            }
        }
        ArrayList<ContactEntry> contacts = new ArrayList<>();
        for (String key : keys) {
            if (!key.equalsIgnoreCase(accountIdHex)) {
                contacts.add(new ContactEntry(key, accounts.displayName(key)));
            }
        }
        return contacts;
    }
}
