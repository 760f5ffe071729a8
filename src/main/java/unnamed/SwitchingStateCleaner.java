package unnamed;

import androidx.compose.runtime.MutableState;

public final class SwitchingStateCleaner implements Releasable {
    public final byte mode;
    public final MutableState enabledState;
    public final MutableState targetState;

    public SwitchingStateCleaner(MutableState mutableState, MutableState otherState, byte b) {
        this.mode = b;
        this.enabledState = mutableState;
        this.targetState = otherState;
    }

    /**
     * Mode 0 reports FALSE to the target callback only if enabled is true. Other modes call
     * i(null) on each non-null handle.
     */
    @Override
    public final void release() {
        byte mode = this.mode;
        ValueHolder target = this.targetState;
        ValueHolder enabled = this.enabledState;
        switch (mode) {
            case (byte)0:
                if (((Boolean) enabled.getValue()).booleanValue()) {
                    ((ay3) target.getValue()).c(Boolean.FALSE);
                    break;
                }
                break;
            default:
            {
                dq4 inactiveCauseHandle1 = (dq4) enabled.getValue();
                if (inactiveCauseHandle1 != null) {
                    inactiveCauseHandle1.i(null);
                }
                dq4 inactiveCauseHandle2 = (dq4) target.getValue();
                if (inactiveCauseHandle2 != null) {
                    inactiveCauseHandle2.i(null);
                    break;
                }
                break;
            }
        }
    }
}
