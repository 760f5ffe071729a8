package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The reference to the app state's setConversationDictationDraftIfCurrent(account, group, revision,
 * draft) that ThunkAction 5 hands the dictation session (SpeechController's consentStore): the
 * dictation's text is written to a conversation's composer draft only while the draft is still at
 * the revision the dictation read; it answers whether the draft was written.
 */
public final class DraftSetterAdapter extends FunctionReferenceImpl implements Function4, DraftStore {
    public final byte kind;

    public DraftSetterAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object accountRef, Object groupIdHex, Object revision, Object draft) {
        return save((String) accountRef, (String) groupIdHex, ((Number) revision).longValue(), (TextFieldValue) draft);
    }

    /** SpeechController's consentStore.save: the draft set against the revision read before. */
    @Override
    public final boolean save(String accountRef, String groupIdHex, long revision, TextFieldValue draft) {
        accountRef.getClass();
        groupIdHex.getClass();
        draft.getClass();
        return ((AccountManager) this.receiver).setConversationDictationDraftIfCurrent(accountRef, groupIdHex, revision, draft);
    }
}
