package unnamed;

/**
 * The key an attachment's cache entry is pinned under in CachePinner.pinnedEntries (EligibilityTask unpins it by
 * it): the entry's open identity, as AttachmentOpenManager keeps it (AttachmentKeys.identityOf).
 */
public final class CacheKeys {
    private CacheKeys() {
    }

    public static String keyOf(CacheEntry2 entry) {
        return AttachmentKeys.identityOf(entry);
    }
}
