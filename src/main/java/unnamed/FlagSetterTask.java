/*
 * Writes to a MutableState depending on the flag, with the mode byte choosing the rule. Modes 1
 * and 4 set TRUE when the flag is false, modes 2 and 3 set it when the flag is true, and modes 5,
 * 6 and any other value call MessageComposeUtils.setExpandedState when the flag is false. Every
 * mode returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class FlagSetterTask implements yx3 {
    public final byte mode;
    public final boolean flag;
    public final MutableState state;

    public FlagSetterTask(boolean flag, MutableState b, byte b1) {
        this.mode = b1;
        this.flag = flag;
        this.state = b;
    }

    @Override
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        boolean flag = this.flag;
        switch(this.mode) {
            case 0:
                // Mode 0 clears the state only when it holds an item and the flag is false; the
                // cast means the state must hold an ActiveItem or null.
                if((ActiveItem) state.getValue() != null && !flag) {
                    state.setValue(null);
                }
                return unit;
            case 1:
                if(!flag) {
                    state.setValue(Boolean.TRUE);
                }
                return unit;
            case 2:
                if(flag) {
                    state.setValue(Boolean.TRUE);
                }
                return unit;
            case 3:
                if(flag) {
                    state.setValue(Boolean.TRUE);
                }
                return unit;
            case 4:
                if(!flag) {
                    state.setValue(Boolean.TRUE);
                }
                return unit;

            case 5:
                if(!flag) {
                    MessageComposeUtils.setExpandedState(state, true);
                }
                return unit;
            case 6:
                if(!flag) {
                    MessageComposeUtils.setExpandedState(state, true);
                }
                return unit;
            default:
                if(!flag) {
                    MessageComposeUtils.setExpandedState(state, true);
                }
                return unit;

        }
    }
}
