/*
 * Runs one of two actions on an account's sync coordinator for a cache entry, chosen by the kind
 * byte given at construction. With kind 0, it drops the entry's key from CachePinner's pinned
 * entries while holding CachePinner's lock, adds one to the coordinator's tap counter, and returns
 * tp9.a. With any other kind, it passes the coordinator's cached identity and the entry to the
 * permission policy, logs the answer as eligible or stale, and returns that Boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EligibilityTask implements yx3 {
  public final byte kind;
  public final AccountRepository store;
  public final CacheEntry2 key;

  public EligibilityTask(AccountRepository accountRepository, CacheEntry2 cacheEntry2, byte b) {
    this.kind = b;
    this.store = accountRepository;
    this.key = cacheEntry2;
  }

  @Override
  public final Object b() {
    switch (this.kind) {
      case 0:
        {
          AccountRepository accountRepository = this.store;
          CacheEntry2 cacheEntry2 = this.key;
          AttachmentOpenManager syncCoordinator = accountRepository.syncCoordinator;
          // getClass on a null coordinator throws NullPointerException before the lock is taken.
          syncCoordinator.getClass();
          // The removal runs while holding CachePinner.lock, so it cannot interleave with other
          // code that synchronizes on that same lock.
          synchronized (CachePinner.lock) {
            CachePinner.pinnedEntries.remove(CacheKeys.keyOf(cacheEntry2));
          }
          syncCoordinator.tapCounter.setIntValue(syncCoordinator.tapCounter.getIntValue() + 1);
          return tp9.a;
        }
      default:
        {
          AccountRepository accountRepository = this.store;
          CacheEntry2 cacheEntry2 = this.key;
          AttachmentOpenManager syncCoordinator = accountRepository.syncCoordinator;
          Boolean bool =
              (Boolean)
                  syncCoordinator.permissionPolicy.m(syncCoordinator.cachedIdentity, cacheEntry2);
          // If the policy returns null, unboxing throws NullPointerException here, before anything
          // is logged.
          boolean booleanValue = bool.booleanValue();
          CacheEvents.tracker.log(
              cacheEntry2,
              CacheEventType.VisibilityEligibility,
              booleanValue ? "eligible" : "stale");
          return bool;
        }
    }
  }
}
