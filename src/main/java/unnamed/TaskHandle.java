package unnamed;

/**
 * A running task's handle as the files that keep one name it: an automatic attachment download's job
 * (DownloadRequest.job, which AccountActionTask 2 cancels as a coroutine Job when the account's downloads
 * are paused), and the handles that MultiAdapter stands for. Each holder uses the handle as the job it is; the
 * handle itself can be told to stop.
 */
public interface TaskHandle {
    void stop();
}
