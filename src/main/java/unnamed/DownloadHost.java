package unnamed;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.List;

/**
 * The app's WorkManager, on which the attachment downloads run (AttachmentWorker cancels an
 * account's download work by name, SwitchableSuspendLambda 0 reads its status, ActionLambda.kt and
 * WorkerTask queue and schedule work): WorkManagerImpl's parts, under the names its callers read.
 */
public final class DownloadHost {
    public final WorkManagerImpl workManager;
    public final Context context;
    public final Configuration configuration;
    public final Configuration config;
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;
    public final WorkDatabase database;
    public final List<Scheduler> schedulers;
    public final Processor processor;
    /** The configuration, database and schedulers under the names ActionTask 0 reads them by. */
    public final Configuration b;
    public final WorkDatabase c_2;
    public final List<Scheduler> e;

    public DownloadHost(WorkManagerImpl workManager) {
        this.workManager = workManager;
        this.context = workManager.getApplicationContext();
        this.configuration = workManager.getConfiguration();
        this.config = this.configuration;
        this.taskExecutor = workManager.getWorkTaskExecutor();
        this.workDatabase = workManager.getWorkDatabase();
        this.database = this.workDatabase;
        this.schedulers = workManager.getSchedulers();
        this.processor = workManager.getProcessor();
        this.b = this.configuration;
        this.c_2 = this.workDatabase;
        this.e = this.schedulers;
    }

    /** The app's WorkManager (initialized by the app or on first use). */
    public static DownloadHost get(Context context) {
        return new DownloadHost(WorkManagerImpl.getInstance(context));
    }
}
