package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import java.util.List;

/**
 * The scheduling of the app's pending download work (ActionTask 0, after a cancellation): WorkManager's
 * Schedulers.schedule with the configuration, database and schedulers of the app's WorkManager (DownloadHost).
 */
public final class Downloads {
    private Downloads() {
    }

    public static void enqueue(Configuration configuration, WorkDatabase database, List<Scheduler> schedulers) {
        Schedulers.schedule(configuration, database, schedulers);
    }
}
