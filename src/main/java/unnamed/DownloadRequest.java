package unnamed;

/**
 * An automatic attachment download waiting or running in the app state's queue (AccountRepository.groupRepo):
 * the account it downloads for, whether it has finished, and its job. Pausing an account's downloads
 * (AccountActionTask 2) takes its unfinished requests out of the queue and cancels their jobs.
 */
public final class DownloadRequest {
    public final String accountId;
    public final TaskHandle job;
    public volatile boolean completed;

    public DownloadRequest(String accountId, TaskHandle job) {
        this.accountId = accountId;
        this.job = job;
    }
}
