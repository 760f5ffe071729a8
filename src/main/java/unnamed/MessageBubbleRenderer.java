package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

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

    /**
     * The actions sheet of an agent-operation message (MessageContent.MessageRow): MessageActionsSheet with the row's
     * two launchers in the order given; showDetails is the flag that a launched delete holds while it runs.
     */
    public static void render(MessageLayoutState layoutState, boolean isOwnMessage, String senderDisplayName, boolean showDetails,
            Function0 onFirstAction, Function0 onSecondAction, Function0 onDismiss, Composer composer, int changed) {
        MessageActionsSheetKt.MessageActionsSheet(layoutState, isOwnMessage, senderDisplayName, showDetails, onFirstAction, onSecondAction,
                onDismiss, composer, changed);
    }
}
