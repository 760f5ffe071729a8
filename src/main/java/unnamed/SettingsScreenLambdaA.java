package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

/**
 * The forward sheet's send (ForwardUiKt.ShowGroupMembers hands it to forwardSheet as onSend; the picker's bottom bar
 * calls it with the sending account's label and the chosen chats): the forward start ComposeLambda4 12 runs, with
 * the same five values in the same order: the account the forward was started from, the app state, the forwarded
 * entries, the forward's id (announced once the forward starts) and the resolved profiles' state.
 */
public final class SettingsScreenLambdaA implements EffectCallback {
    public final ComposeLambda4 start;

    public SettingsScreenLambdaA(String sourceAccount, AccountManager accountManager, List entries, String forwardId, MutableState profiles) {
        this.start = new ComposeLambda4(sourceAccount, accountManager, entries, forwardId, profiles);
    }

    /** Whether the forward started (the label or the chats not valid, or another forward running: false). */
    @Override
    public Object invoke(Object sendingLabel, Object chosenGroupIds) {
        return this.start.invoke(sendingLabel, chosenGroupIds);
    }
}
