package unnamed;

/**
 * The key SyncedStateCache's single-flight fetches are matched by (equal keys share one fetch). Its callers compare
 * it only, with equals.
 */
public final class AccountSwitchParams {
}
