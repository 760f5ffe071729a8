/*
 * A click handler that starts a MessageActionTask for one message through the account manager's
 * job launcher, at most once while the dialogDismissed flag is still false. The two variants
 * differ only in the byte given to the task, 0 or 1.
 */
package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class MessageActionLauncher implements Function0 {

    public final byte variant;
    public final AccountManager accountManager;
    /**
     * This state acts as a guard: once it is true, every further invoke does nothing.
     */
    public final MutableState dialogDismissed;
    public final ChatController callbacks;
    public final AppMessageRecordFfi message;
    public final Function0 onShowWarning;

    public MessageActionLauncher(AccountManager accountManager, MutableState dialogDismissed, ChatController callbacks,
            AppMessageRecordFfi message, Function0 onShowWarning, byte variant) {
        this.variant = variant;
        this.accountManager = accountManager;
        this.dialogDismissed = dialogDismissed;
        this.callbacks = callbacks;
        this.message = message;
        this.onShowWarning = onShowWarning;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                MutableState dismissed = dialogDismissed;
                if (!(Boolean) dismissed.getValue()) {
                    // The flag is set before the job is launched, so a second invoke arriving
                    // immediately does not start a second task.
                    dismissed.setValue(Boolean.TRUE);
                    accountManager.launchAccountJob(
                            new MessageActionTask(callbacks, message, onShowWarning, dismissed, null, (byte) 0));
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState dismissed = dialogDismissed;
                if (!(Boolean) dismissed.getValue()) {
                    dismissed.setValue(Boolean.TRUE);
                    accountManager.launchAccountJob(
                            new MessageActionTask(callbacks, message, onShowWarning, dismissed, null, (byte) 1));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
