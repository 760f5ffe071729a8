package unnamed;

/**
 * The media caches' cleanup settings (CacheDefaults.SETTINGS), which the cleanup (BackgroundTaskCoroutine 2, started
 * by the application's onCreate) reads as it starts; the ages and budgets it applies are the cleanup's own and
 * AttachmentCacheManager's, so the cleanup calls none of its members.
 */
public final class CacheSettings {
}
