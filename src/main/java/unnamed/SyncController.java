/*
 * Runs a per-refresh job for a list of models on a coroutine scope and cancels the previous one on
 * each refresh, alongside a second job started once and kept until cancel. cancel is one-way: it
 * sets fourthJob, cancels both jobs and releases statusJob, after which refresh does nothing. An
 * empty list triggers cancel.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlinx.coroutines.Job;

public final class SyncController {

    public boolean fourthJob;

    public Object firstJob;

    public Object secondJob;

    public final Object scope;

    public final Object dispatcher;

    public Object statusJob;

    public Object thirdJob;

    /**
     * Sets only scope and dispatcher; statusJob and thirdJob stay null here.
     */
    public SyncController(Context context) {
        this.scope = context;
        this.dispatcher = p90.f;
    }

    public SyncController(uy1 scope, GroupSuspendAdapter dispatcher, SuspendScope onStatus) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.statusJob = onStatus;
        this.thirdJob = new SequenceCounter();
    }

    public void cancel() {
        if (fourthJob) return;
        fourthJob = true;
        Job first = (Job) firstJob;
        if (first != null) first.cancel(null);
        Job second = (Job) secondJob;
        if (second != null) second.cancel(null);
        ((SuspendScope) statusJob).release();
    }

    public void refresh(List models) {
        uy1 coroutineScope = (uy1) scope;
        if (fourthJob) return;
        // Each refresh takes the next tick, which goes to the new SilenceWatcher along with the
        // models.
        long tick = ((SequenceCounter) thirdJob).next();
        Job first = (Job) firstJob;
        if (first != null) first.cancel(null);
        if (models.isEmpty()) {
            firstJob = null;
            cancel();
            return;
        }
        // Launched only on the first non-empty refresh, so later refreshes leave it running.
        if (secondJob == null) {
            secondJob = xp2.V(
                    coroutineScope, null, null, new CameraCoroutine(this, null, (byte) 17), 3);
        }
        firstJob =
                xp2.V(
                        coroutineScope,
                        null,
                        null,
                        new SilenceWatcher(this, models, tick, null, (byte) 3),
                        3);
    }
}
