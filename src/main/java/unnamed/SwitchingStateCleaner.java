/*
 * Runs when a Compose disposable effect leaves, in one of two modes. Mode 0 calls the Function1
 * held in targetState with false, but only if enabledState holds true. Any other mode cancels the
 * Jobs held in both states, skipping nulls.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;

public final class SwitchingStateCleaner implements DisposableEffectResult {
    public final byte mode;
    public final MutableState enabledState;
    public final MutableState targetState;

    public SwitchingStateCleaner(MutableState mutableState, MutableState otherState, byte b) {
        this.mode = b;
        this.enabledState = mutableState;
        this.targetState = otherState;
    }

    @Override
    public final void dispose() {
        byte mode = this.mode;
        MutableState target = this.targetState;
        MutableState enabled = this.enabledState;
        switch (mode) {
            case (byte)0:
                // In mode 0, enabledState must hold a Boolean and targetState a Function1; the
                // casts fail otherwise.
                if (((Boolean) enabled.getValue()).booleanValue()) {
                    ((Function1) target.getValue()).invoke(Boolean.FALSE);
                    break;
                }
                break;
            default:
            {
                // In this branch both states must hold Job or null. Each job is cancelled with no
                // cause, and a null job is skipped.
                Job inactiveCauseHandle1 = (Job) enabled.getValue();
                if (inactiveCauseHandle1 != null) {
                    inactiveCauseHandle1.cancel(null);
                }
                Job inactiveCauseHandle2 = (Job) target.getValue();
                if (inactiveCauseHandle2 != null) {
                    inactiveCauseHandle2.cancel(null);
                    break;
                }
                break;
            }
        }
    }
}
