/*
 * One-argument callback that passes a handle to a stored two-argument function together with a
 * slot of the selection layout. The variant byte chooses the slot: 0 sends the start slot, and any
 * other value sends the end slot.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectedBranchAction implements Function1 {
    public final byte variant;
    public final Function2 $waitingList;
    public final SelectionLayout $ref;

    public SelectedBranchAction(Function2 function2, SelectionLayout timelineState, byte variant) {
        this.variant = variant;
        this.$waitingList = function2;
        this.$ref = timelineState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                HandleRef handleRef = (HandleRef) obj;
                handleRef.getClass();
                // The handle is null-checked first, then passed on after the layout's start slot.
                this.$waitingList.invoke(this.$ref.getStartSlot(), handleRef);
                break;
            default:
                HandleRef handleRef2 = (HandleRef) obj;
                handleRef2.getClass();
                // Same as variant 0 but with the layout's end slot.
                this.$waitingList.invoke(this.$ref.getEndSlot(), handleRef2);
                break;
        }
        return Unit.INSTANCE;
    }
}
