/*
 * Suspend lambda with two kinds, chosen by constructor, that each copy one value into Compose
 * state and never suspend. Kind 0 sets an int state to index when its string payload is null. Kind
 * 1 sets the conversation's selected value to the list entry at index, when index is not negative
 * and the value differs. create clones the lambda with the same fields for a new continuation. m
 * creates such a clone and runs its body directly.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;

public final class ValueSyncCoroutine extends SuspendLambdaBase implements oy3 {
    public final int index;
    public final byte kind;
    public final Serializable payload;
    public final Object target;

    public ValueSyncCoroutine(String payload, int index, MutableIntState target, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.payload = payload;
        this.index = index;
        this.target = target;
    }

    public ValueSyncCoroutine(int index, ArrayList list, ConversationUiState state, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.index = index;
        this.payload = list;
        this.target = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte by = this.kind;
        Object obj2 = this.target;
        Serializable serializable = this.payload;
        int i = this.index;
        // The clone keeps its kind by choosing the matching constructor; any kind other than 0
        // takes the list form.
        switch (by) {
            case 0:
                return new ValueSyncCoroutine((String) serializable, i, (MutableIntState) obj2, continuation);
            default:
                return new ValueSyncCoroutine(i, (ArrayList) serializable, (ConversationUiState) obj2, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte by = this.kind;
        Unit unit = Unit.INSTANCE;
        Serializable serializable = this.payload;
        int i = this.index;
        Object obj2 = this.target;
        switch (by) {
            case 0:
                ChatSupport.rethrowIfFailed(obj);
                // For example, payload "abc" leaves the state untouched, while a null payload with
                // index 3 sets it to 3.
                if (((String) serializable) == null) {
                    ((MutableIntState) obj2).setIntValue(i);
                }
                return unit;
            default:
                MutableState list = ((ConversationUiState) obj2).selected;
                ChatSupport.rethrowIfFailed(obj);
                // A negative index such as -1 leaves the selection unchanged. An index at or past
                // the list's size makes ArrayList.get throw IndexOutOfBoundsException.
                if (i >= 0) {
                    String str = (String) ((ArrayList) serializable).get(i);
                    // The selection is written only when its current string differs from the
                    // chosen entry.
                    if (!UiUtils.equalsNullSafe((String) list.getValue(), str)) {
                        list.setValue(str);
                    }
                }
                return unit;
        }
    }

    @Override
    public final Object m(Object coroutineScope2, Object continuation) {
        byte by = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) coroutineScope2;
        Continuation continuation2 = (Continuation) continuation;
        switch (by) {
            case 0:
                // m runs a fresh copy from create, not this instance, and passes Unit as the
                // resume value. The body never suspends, so m always returns Unit.
                ValueSyncCoroutine coroutine = (ValueSyncCoroutine) create(coroutineScope, continuation2);
                coroutine.invokeSuspend(unit);
                return unit;
            default:
                ValueSyncCoroutine coroutine2 = (ValueSyncCoroutine) create(coroutineScope, continuation2);
                coroutine2.invokeSuspend(unit);
                return unit;
        }
    }
}
