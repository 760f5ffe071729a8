package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

/**
 * Where a notification reply's recovery is kept per group (WorkerCoroutine 15): when it started
 * ("started_"), the timeline boundary after which the reply is looked for ("recovery_timeline_at_",
 * "recovery_message_id_"), the scope it was sent in ("recovery_scope_") and its sequence
 * ("recovery_sequence_", the next one under "next_recovery_sequence"), and the message id a recovered reply
 * was committed as ("committed_message_id_", DmAppStateWorker 13, only while the group's recovery runs). Its
 * lock (LOCK) and preferences are PrefsHolder's, its clock and end records ProgressStore's.
 */
public final class RecoveryStore extends ProgressStore {
    /** A message id: 32 bytes in hex. */
    public static final Regex MESSAGE_ID_PATTERN = new Regex("^[0-9a-fA-F]{64}$");

    public RecoveryStore(Context context) {
        this(context.getApplicationContext().getSharedPreferences("whitenoise.notification_reply_recovery", 0), new Clock());
    }

    public RecoveryStore(SharedPreferences prefs, Clock clock) {
        super(prefs, clock);
    }

    /**
     * The boundary a recovery in [scope] starts from: the given one, unless a group already
     * recovers in the same scope from an earlier point of the timeline, which is kept so that no
     * message between the two is skipped. Null when that group's stored boundary cannot be read.
     */
    public NotificationReplyRecoveryBoundary findRecovery(String scope, NotificationReplyRecoveryBoundary boundary) {
        NotificationReplyRecoveryBoundary earliest = boundary;
        Map<String, ?> stored = this.prefs.getAll();
        for (Map.Entry<String, ?> entry : stored.entrySet()) {
            String key = entry.getKey();
            if (!key.startsWith("recovery_scope_") || !scope.equals(entry.getValue())) {
                continue;
            }
            String groupIdHex = key.substring("recovery_scope_".length());
            Object timelineAt = stored.get("recovery_timeline_at_".concat(groupIdHex));
            Object messageIdHex = stored.get("recovery_message_id_".concat(groupIdHex));
            if (!(timelineAt instanceof Long) || !(messageIdHex instanceof String) || !MESSAGE_ID_PATTERN.matches((String) messageIdHex)) {
                return null;
            }
            long storedAt = (Long) timelineAt;
            if (Long.compareUnsigned(storedAt, earliest.timestamp) < 0) {
                earliest = new NotificationReplyRecoveryBoundary(storedAt, ((String) messageIdHex).toLowerCase(Locale.ROOT));
            }
        }
        return earliest;
    }

    /** The current time in milliseconds, under the name the store's callers read it by. */
    public static final class Clock implements Function0<Long> {
        @Override
        public Long invoke() {
            return System.currentTimeMillis();
        }

        public Object b() {
            return invoke();
        }
    }

    /** Whether [groupIdHex]'s recovery has started and not yet completed or been abandoned ("started_" is kept until then). */
    @Override
    public boolean isAccountAvailable(String groupIdHex) {
        return this.prefs.contains("started_".concat(groupIdHex));
    }
}
