package unnamed;

import android.content.SharedPreferences;

/**
 * What the message bubbles and the contact rows read beside them: the note that an account keeps for a contact
 * (NicknameNotes' nickname and notes row).
 */
public final class MessageBubbleRenderer {
    private MessageBubbleRenderer() {
    }

    /**
     * The note that account [accountKey] keeps for [pubkeyHex] in the app's preferences, under the key the profile
     * sheet saves it with (ContactNotes, scope "contact_note"); null with no account, no contact key, or no note.
     */
    public static String readStringPreference(SharedPreferences prefs, String accountKey, String pubkeyHex) {
        String key = ContactNotes.INSTANCE.key(accountKey, pubkeyHex, ContactNotes.NOTE_SCOPE);
        return key == null ? null : new ContactNotePreferences(prefs).readContactNote(key, pubkeyHex);
    }
}
