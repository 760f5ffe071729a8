package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.connection.RoutePlanner;

/**
 * One TCP connect of SyncedStateCache's connect loop (its connection role), run on OkHttp's task runner: the plan's
 * connectTcp, a throwable becoming a failed result; the result goes to the loop's result queue only while the plan is
 * still pending there (a cancelled attempt's result is dropped). Runs once.
 */
public final class ConnectTask extends Task {
    public final RoutePlanner.Plan plan;
    public final SyncedStateCache finder;

    public ConnectTask(String name, RoutePlanner.Plan plan, SyncedStateCache finder) {
        super(name, true);
        this.plan = plan;
        this.finder = finder;
    }

    @Override
    public long runOnce() {
        RoutePlanner.ConnectResult result;
        try {
            result = plan.connectTcp();
        } catch (Throwable thrown) {
            result = new RoutePlanner.ConnectResult(plan, null, thrown);
        }
        if (((CopyOnWriteArrayList) finder.pendingOrState).contains(plan)) {
            ((LinkedBlockingDeque) finder.lockOrQueue).add(result);
        }
        return -1L;
    }
}
