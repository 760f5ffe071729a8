package unnamed;

import kotlinx.coroutines.Job;

/** A session's running job, if any (CleanupTask 6 cancels it and clears the handle on release). */
public final class ToolbarManager {
    public Job jobHandle;
}
