/*
 * Saved state for a suspended ChatController.runRetentionSweep call. The fields keep its locals
 * across suspension, and invokeSuspend resumes the sweep by re-entering that method with this
 * object.
 */
package unnamed;

import dev.ipf.marmotkit.RetentionSweepGroupOutcomeFfi;
import kotlin.coroutines.Continuation;

public final class RetentionSweepContinuation extends Continuation2 {
    public String groupIdHex;
    public RetentionSweepGroupOutcomeFfi outcome;
    public long sweepTimestamp;
    public Object suspendResult;
    public int suspendLabel;
    public final ChatController owner;

    public RetentionSweepContinuation(ChatController controller, Continuation2 continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        // The sign bit marks the label as a resume.
        this.suspendLabel |= 0x80000000;
        return this.owner.runRetentionSweep(null, this);
    }
}
