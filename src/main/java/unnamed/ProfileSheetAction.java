/*
 * One callback class serves two profile-sheet actions. actionId 0 takes a List of groups, and any
 * other value takes a single ChatListItem. Both branches read inputText and return at once when it
 * is null or busy is already true. Otherwise they set busy and pass a coroutine lambda to
 * AccountManager.launchAccountJob, which also receives result and busy.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProfileSheetAction extends az3 implements ay3 {
    public final byte actionId;
    public final AccountManager appState;
    public final MutableState busy;
    public final MutableState inputText;
    public final MutableState result;

    public ProfileSheetAction(AccountManager appState, MutableState inputText, MutableState busy, MutableState result, byte b) {
        // A b of 1 gives the name makeProfileAdmin; any other value gives addProfileToGroups.
        super(1, CancellationCheck.class, b == 1 ? "makeProfileAdmin" : "addProfileToGroups", b == 1 ? "ProfileSheet$makeProfileAdmin(Ldev/ipf/whitenoise/android/state/WhiteNoiseAppState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ldev/ipf/whitenoise/android/state/ChatListItem;)V" : "ProfileSheet$addProfileToGroups(Ldev/ipf/whitenoise/android/state/WhiteNoiseAppState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/List;)V", 0);
        this.actionId = b;
        this.appState = appState;
        this.inputText = inputText;
        this.busy = busy;
        this.result = result;
    }

    @Override
    public final Object c(Object obj) {
        switch (actionId) {
            case 0:
                List groups = (List) obj;
                groups.getClass();
                String groupText = (String) this.inputText.getValue();
                // A null text, or a job already marked busy, ends the call with no effect, so
                // repeated taps cannot start a second job.
                if (groupText == null || ((Boolean) this.busy.getValue()).booleanValue()) {
                    return tp9.a;
                }
                // busy is set before the launch, so a second call arriving before the job starts
                // is already turned away.
                this.busy.setValue(Boolean.TRUE);
                this.appState.launchAccountJob(new GroupSyncLambda(this.appState, groupText, groups, this.result, this.busy, (byte) 1));
                return tp9.a;
            default:
                ChatListItem chat = (ChatListItem) obj;
                chat.getClass();
                String adminText = (String) this.inputText.getValue();
                if (adminText == null || ((Boolean) this.busy.getValue()).booleanValue()) {
                    return tp9.a;
                }
                this.busy.setValue(Boolean.TRUE);
                this.appState.launchAccountJob(new GroupActionCoroutine(this.appState, adminText, chat, this.result, this.busy, null, (byte) 4));
                return tp9.a;
        }
    }
}
