/*
 * Packs a deferred no-argument action whose behaviour is chosen by the kind byte, with the same
 * three fields holding differently typed values per kind. Kind 0 either resumes attachment
 * downloads for the active account or sets a state to true. Kind 1 replaces a snapshot set's
 * contents with one row key. Any other kind forwards a message unless the flag is set. The casts
 * in invoke assume each constructor was given the types its kind expects.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class DeferredAction implements Function0 {
    public final byte kind;
    public final boolean flag;
    public final Object target;
    public final Object argument;

    /**
     * Always builds kind 1, storing the set as target and the item as argument.
     */
    public DeferredAction(SnapshotStateSet list, ChatListItem item, boolean hashAccountIds) {
        this.kind = 1;
        this.target = list;
        this.argument = item;
        this.flag = hashAccountIds;
    }

    /**
     * The caller picks the kind: kind 0 needs an AccountRepository target and a MutableState
     * argument, and kinds other than 0 and 1 need a Function1 target and a MessageEntry2 argument.
     */
    public DeferredAction(boolean restoreSessionOnStage, Object stageId, Object actionSubject, byte kind) {
        this.kind = kind;
        this.flag = restoreSessionOnStage;
        this.target = stageId;
        this.argument = actionSubject;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                boolean restoreSessionOnStage = this.flag;
                AccountRepository stageId = (AccountRepository) this.target;
                MutableState actionSubject = (MutableState) this.argument;
                // When the flag is false, only the state is set to true and no preferences are
                // touched.
                if (restoreSessionOnStage) {
                    PreferenceStore2 clock = stageId.clock;
                    String pubkey = stageId.getActivePubkeyHex();
                    // With no active account nothing changes, not even the session counter.
                    if (pubkey != null) {
                        // Each preference edit runs under PreferenceStore2.LOCK, so the read and
                        // the write of the set are not interleaved with other holders of that
                        // lock. The account is removed by the SHA-256 hex of its public key, not
                        // the key itself.
                        synchronized (PreferenceStore2.LOCK) {
                            clock.sharedPreferences.edit().putStringSet("attachment_download_paused_accounts",
                                    SetOperations.minusElement((Set) clock.read("attachment_download_paused_accounts"),
                                            AttachmentKeysKt.sha256Hex(pubkey))).apply();
                        }
                        synchronized (PreferenceStore2.LOCK) {
                            SharedPreferences.Editor editor = clock.sharedPreferences.edit();
                            Set set = (Set) clock.read("attachment_download_cancelled_identities");
                            // The whole cancelled-identities set is replaced with an empty one,
                            // for every account and not just the active one.
                            editor.putStringSet("attachment_download_cancelled_identities", EmptySets.INSTANCE).apply();
                        }
                        // Incrementing sessionFlow gives its observers a new value once both
                        // preference writes have been applied.
                        int count = stageId.sessionFlow.getIntValue();
                        stageId.sessionFlow.setIntValue(count + 1);
                    }
                } else {
                    actionSubject.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SnapshotStateSet subject = (SnapshotStateSet) target;
                ChatListItem item = (ChatListItem) this.argument;
                boolean hashAccountIds = flag;
                // Clearing first and then adding one key leaves exactly one element, the row key,
                // whatever the set held before.
                subject.clear();
                String value = ChatAppUtils.rowKey(item, hashAccountIds);
                subject.addAll((Collection) ChatAppUtils.singletonSet(value));
                return Unit.INSTANCE;
            }
            default: {
                boolean enableDate = this.flag;
                Function1 onForward = (Function1) this.target;
                MessageEntry2 message = (MessageEntry2) this.argument;
                // A true flag suppresses the forward entirely, and the call still returns Unit.
                if (!enableDate) {
                    onForward.invoke(message);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
