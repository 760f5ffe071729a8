package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * Where dictation saves a conversation's draft (SpeechController's consentStore: the draft restored
 * after a failed session, the cleared draft at the start of one): the account, the group, the
 * revision the session captured, and the draft; false when it was not saved (the stored draft has
 * moved past that revision).
 */
public interface DraftStore {
    boolean save(String accountRef, String groupIdHex, long revision, TextFieldValue draft);
}
