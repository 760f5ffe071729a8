/*
 * Runs one of four tasks on an AccountRepository with a stored long, chosen by kind: a readiness
 * check, clearing a pending push-wake catch-up, logging a delivery stage, or an expiry check. Kind
 * 0 and the default return a Boolean; kinds 1 and 2 return Unit.
 */
package unnamed;

import dev.ipf.whitenoise.android.notifications.NotificationStreamForegroundService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationServiceTask implements Function0 {
    public final byte kind;
    public final AccountRepository service;
    public final long generation;

    public NotificationServiceTask(AccountRepository accountRepository, long j, byte b) {
        this.kind = b;
        this.service = accountRepository;
        this.generation = j;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        long readPushWakeCatchUpGeneration = this.generation;
        AccountRepository service = this.service;
        switch (b) {
            case 0:
                int i = NotificationStreamForegroundService.KEEP_ALIVE_MODE;
                // True only when no sync is running and the device clock reports the stored value
                // as expired.
                return Boolean.valueOf(!service.isSyncing && service.deviceClock.isExpired(readPushWakeCatchUpGeneration));
            case 1:
                // Zero means no generation, so nothing is cleared.
                if (readPushWakeCatchUpGeneration != 0) {
                    PushPreferences pushPreferences = service.pushPreferences;
                    pushPreferences.getClass();
                    if (readPushWakeCatchUpGeneration != 0) {
                        // Clear the pending catch-up only if it still belongs to this generation.
                        synchronized (PushPreferences.LOCK) {
                            // Checked under the lock so that a newer generation stored in the
                            // meantime is not removed; apply writes the removal of both keys
                            // asynchronously.
                            if (pushPreferences.readPushWakeCatchUpGeneration() == readPushWakeCatchUpGeneration) {
                                pushPreferences.prefs.edit().remove("pending_push_wake_catch_up_generation").remove("pending_push_wake_catch_up").apply();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                service.logElapsedTime(DeliveryStage.NotifyWritten, readPushWakeCatchUpGeneration, null, "posted");
                return Unit.INSTANCE;
            // Kind 3 and any other value check expiry against the account ID provider.
            default:
                return Boolean.valueOf(service.accountIdProvider.isExpired(readPushWakeCatchUpGeneration));
        }
    }
}
