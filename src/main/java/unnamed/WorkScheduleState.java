package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the application's periodic work is scheduled (BootstrapCoroutine 17 clears it when scheduling fails, so
 * that a later start schedules it again).
 */
public final class WorkScheduleState {
    public final AtomicBoolean scheduled = new AtomicBoolean();
}
