/*
 * Single Function1 whose behaviour is picked by stateId, each case updating the two MutableState
 * holders and sometimes calling next. Case 0 syncs a text-field value and its plain text, case 1
 * may append a string to a list, case 2 handles a chosen saved account, and any other id clears
 * two flags and forwards a float.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

public final class StateMachineFunction implements Function1 {
    public final byte stateId;

    public final Function1 next;

    public final MutableState stateA;

    public final MutableState stateB;

    public StateMachineFunction(Function1 next, MutableState stateA, MutableState stateB, byte stateId) {
        this.stateId = stateId;
        this.next = next;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object obj) {
        byte spotlightTarget = this.stateId;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState2 = this.stateB;
        MutableState mutableState22 = this.stateA;
        Function1 next = this.next;
        switch (spotlightTarget) {
            case 0:
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                mutableState22.setValue(textFieldValue);
                // The comparison runs before stateB is overwritten, so next fires only when the
                // plain text changed, not when the selection alone changed.
                boolean zEqualsNullSafe = UiUtils.equalsNullSafe((String) mutableState2.getValue(), textFieldValue.getAnnotatedString().getText());
                AnnotatedString decoration = textFieldValue.getAnnotatedString();
                mutableState2.setValue(decoration.getText());
                if (!zEqualsNullSafe) {
                    next.invoke(decoration.getText());
                }
                return unit;
            // str must be non-null. Empty text keeps the list with flag false, and two or more
            // items keep the list with flag true. Otherwise the item is added. next runs only
            // when the resulting list is larger than the stored one.
            case 1:
                String str = (String) obj;
                str.getClass();
                List list = (List) mutableState22.getValue();
                list.getClass();

                ItemsWithFlag newFilterResult;
                if (StringUtils.isNullOrEmpty(str)) {
                    newFilterResult = new FilterResult((List) list, false);
                } else if (list.size() >= 2) {
                    newFilterResult = new FilterResult((List) list, true);
                } else {
                    List<String> result = ListUtils.plus(list, str);
                    newFilterResult = new FilterResult(result, false);
                }
                List items = newFilterResult.items;

                // The first two branches pass the stored list through unchanged, so only an
                // appended item makes items larger and triggers next. Example: [a] plus "b" has
                // size 2, which is greater than 1.
                if (items.size() > ((List) mutableState22.getValue()).size()) {
                    next.invoke(str);
                }
                mutableState22.setValue(items);
                mutableState2.setValue(newFilterResult.enabled);
                return unit;
            case 2:
                SavedAccountItem accountItem = (SavedAccountItem)obj;
                accountItem.getClass();
                // The flag in stateA is cleared either way. An account needing recovery goes into
                // stateB, and any other passes its label to next.
                mutableState22.setValue(Boolean.valueOf(false));
                if (accountItem.recoveryRequired) {
                    mutableState2.setValue(accountItem);
                } else {
                    String label = accountItem.label;
                    next.invoke(label);
                }
                return unit;
            default:
                // Any stateId other than 0, 1 or 2 lands here and expects a Float, so another type
                // fails the cast.
                Float float_ = (Float) obj;
                mutableState22.setValue(Boolean.valueOf(false));
                mutableState2.setValue(Boolean.valueOf(false));
                next.invoke(float_);
                return unit;
        }
    }
}
