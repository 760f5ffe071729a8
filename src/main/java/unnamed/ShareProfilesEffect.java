package unnamed;

import android.util.Log;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The share sheet's profiles effect (kind 0, ShareScreenUi.ShareScreen, keyed on the app state and the
 * chats' participants): the profile of each participant not kept yet is read from the core on the IO
 * pool (AccountManager.getUserProfile keeps it and counts the change, so the rows' names and titles are
 * made again). A key the core cannot answer for is skipped.
 */
public final class ShareProfilesEffect implements Function2 {
    private static final String TAG = "ShareScreen";

    public final AccountManager manager;
    public final List participants;
    public final byte kind;

    public ShareProfilesEffect(AccountManager manager, List participants, Continuation completion, byte kind) {
        this.manager = manager;
        this.participants = participants;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.kind != 0) {
            throw new IllegalStateException("ShareProfilesEffect: unknown kind " + this.kind);
        }
        return BuildersKt.withContext(Dispatchers.getIO(), (ioScope, ioContinuation) -> {
            for (Object participant : this.participants) {
                String pubkey = (String) participant;
                boolean kept;
                synchronized (this.manager.stateLock) {
                    kept = this.manager.profiles.containsKey(pubkey);
                }
                if (kept) {
                    continue;
                }
                try {
                    this.manager.getUserProfile(pubkey);
                } catch (RuntimeException e) {
                    Log.w(TAG, "Could not read a participant's profile", e);
                }
            }
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
