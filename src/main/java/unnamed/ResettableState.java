/*
 * Reset action for a group of selection states. When invoked with none of its three flags set, it
 * nulls three states, selects the first option and reports true to onReset. With any flag set,
 * invoking it changes nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ResettableState implements Function0 {
    public final boolean resetBlocked;
    public final boolean resetDeferred;
    public final boolean resetLocked;
    public final OptionItem[] options;
    public final Function1 onReset;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState selectedOption;

    public ResettableState(boolean z, boolean z2, boolean z3, OptionItem[] optionItems, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.resetBlocked = z;
        this.resetDeferred = z2;
        this.resetLocked = z3;
        this.options = optionItems;
        this.onReset = function1;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.selectedOption = mutableState4;
    }

    // Clears the states and selects the first option unless one of the flags is set.
    @Override
    public final Object invoke() {
        if (!this.resetBlocked && !this.resetDeferred && !this.resetLocked) {
            this.firstState.setValue(null);
            this.secondState.setValue(null);
            this.thirdState.setValue(null);
            // options must hold at least one entry. An empty array throws
            // ArrayIndexOutOfBoundsException here, after the three states have already been
            // cleared.
            OptionItem optionItem = this.options[0];
            this.selectedOption.setValue(optionItem);
            Boolean value = Boolean.TRUE;
            // The callback runs last, after all four states are updated.
            this.onReset.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
