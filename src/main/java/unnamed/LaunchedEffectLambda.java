package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The forward picker's sending-account effect (kind 0, ForwardScreenUtils.forwardChatPicker's LaunchedEffect keyed
 * on the resolved label and the stored one): when the stored label no longer names a signing account, the picker
 * shows the fallback account; the effect stores that label, and the chats chosen for the other account are
 * dropped, as the targets list is now the fallback account's. It does not suspend.
 */
public final class LaunchedEffectLambda implements Function2<Object, Object, Object> {
    public final MutableState labelState;
    public final String accountLabel;
    public final MutableState selection;
    public final byte kind;

    public LaunchedEffectLambda(MutableState labelState, String accountLabel, MutableState selection, Continuation continuation, byte kind) {
        this.labelState = labelState;
        this.accountLabel = accountLabel;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 0) {
            throw new IllegalStateException("LaunchedEffectLambda: unknown kind " + kind);
        }
        if (!Objects.equals(labelState.getValue(), accountLabel)) {
            labelState.setValue(accountLabel);
            selection.setValue(new ArrayList<>());
        }
        return Unit.INSTANCE;
    }
}
