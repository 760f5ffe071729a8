package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The save of NicknameNotes' editor (ProfileComposables2.ConfirmActionDialog's onSave, with the nickname and the
 * notes typed): both kept for the contact under the active account (AccountManager.saveContact, as the profile
 * sheet's editor saves them), then the editor closes. The row's other values are the ones it was remembered with.
 */
public final class NicknameSaveLambda implements Function2 {
    public final boolean isInContactList;
    public final boolean isActiveAccount;
    public final String pubkeyHex;
    public final String contactNotes;
    public final AccountManager appStateManager;
    public final String groupId;
    public final MutableState editing;

    public NicknameSaveLambda(boolean isInContactList, boolean isActiveAccount, String pubkeyHex, String contactNotes,
            AccountManager appStateManager, String groupId, MutableState editing) {
        this.isInContactList = isInContactList;
        this.isActiveAccount = isActiveAccount;
        this.pubkeyHex = pubkeyHex;
        this.contactNotes = contactNotes;
        this.appStateManager = appStateManager;
        this.groupId = groupId;
        this.editing = editing;
    }

    @Override
    public final Object invoke(Object nickname, Object notes) {
        ProfileSheetReadsKt.saveContact(this.appStateManager, this.pubkeyHex, (String) nickname, (String) notes);
        this.editing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
