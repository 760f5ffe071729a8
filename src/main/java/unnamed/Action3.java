package unnamed;

import androidx.compose.runtime.MutableState;
import dev.ipf.marmotkit.MarmotInterface;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend blocks with a receiver (a coroutine or produce-state scope) that share one class; kind selects
 * the body, first to fifth are what the block captured:
 * 23 prunes the forward picker's selection (fifth, a list of group ids) down to the candidate chats' ids
 * (second, lowercased) once the targets (first: still loading) have loaded (ForwardScreenUtils);
 * 28 produces the value that onName (first, a suspend function of the key) gives for the key second
 * (SearchComposables.showLabeledItem's produceState);
 * 30 sends a forward's text alone (third) to the group second as the account first, over the core (its receiver):
 * the core's send summary is the block's value (ForwardMessagesToDestinations, through AccountManager.sendForward).
 * Kinds 1 (SyncTaskCoroutine, whose captured values do not fit its sibling branch), 12 and 29
 * (SwitchedLambda 25 and MultiActionTask 14, which no file builds) and 16 (SearchStateUpdater's list
 * load over a context, the list and a state, with nothing saying what it loads) stay unknown.
 */
public final class Action3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public Object receiver;
    public int label;

    public Action3(Object first, Object second, Continuation continuation, byte kind) {
        this(first, second, null, null, null, continuation, kind);
    }

    public Action3(Object first, Object second, Object third, Continuation continuation, byte kind) {
        this(first, second, third, null, null, continuation, kind);
    }

    public Action3(Object first, Object second, Object third, Object fourth, Continuation continuation, byte kind) {
        this(first, second, third, fourth, null, continuation, kind);
    }

    /** Kind 30, a forward's text send (ForwardMessagesToDestinations). */
    public Action3(String accountId, String groupIdHex, mc7 text, Continuation continuation) {
        this(accountId, groupIdHex, text, null, null, continuation, (byte) 30);
    }

    public Action3(Object first, Object second, Object third, Object fourth, Object fifth, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Action3 block = new Action3(this.first, this.second, this.third, this.fourth, this.fifth, continuation, this.kind);
        block.receiver = value;
        return block;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((Action3) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 23: {
                ResultKt.throwOnFailure(result);
                // Nothing is pruned while the targets load: the candidates are not all known yet.
                if (Boolean.TRUE.equals(this.first)) {
                    return Unit.INSTANCE;
                }
                Set candidateIds = (Set) this.second;
                MutableState selection = (MutableState) this.fifth;
                List selected = (List) selection.getValue();
                ArrayList kept = new ArrayList<>();
                for (Object id : selected) {
                    if (candidateIds.contains(((String) id).toLowerCase(Locale.ROOT))) {
                        kept.add(id);
                    }
                }
                // The state is written only when an id was dropped, so an unchanged selection sets off nothing.
                if (kept.size() != selected.size()) {
                    selection.setValue(kept);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                Object value;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    value = ((Function2) this.first).invoke(this.second, this);
                    if (value == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    value = result;
                }
                ((MutableState) this.receiver).setValue(value);
                return Unit.INSTANCE;
            }
            case 30: {
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    return ((MarmotInterface) this.receiver).sendText((String) this.first, (String) this.second, ((mc7) this.third).a, this);
                }
                ResultKt.throwOnFailure(result);
                return result;
            }
            default:
                throw new IllegalStateException("Action3: unknown kind " + this.kind);
        }
    }
}
