package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Where a notification reply's recovery is kept per group (WorkerCoroutine 15): when it started
 * ("started_"), the timeline boundary after which the reply is looked for ("recovery_timeline_at_",
 * "recovery_message_id_"), the scope it was sent in ("recovery_scope_") and its sequence
 * ("recovery_sequence_", the next one under "next_recovery_sequence"), and the message id a recovered reply
 * was committed as ("committed_message_id_", DmAppStateWorker 13, only while the group's recovery runs). Its
 * lock (LOCK) and preferences are PrefsHolder's.
 */
public final class RecoveryStore extends PrefsHolder {
    /** A message id: 32 bytes in hex. */
    public static final Regex MESSAGE_ID_PATTERN = new Regex("^[0-9a-fA-F]{64}$");

    /** The wall clock a recovery's start is stamped with, in milliseconds. */
    public final Clock clock;
    /** Counts the committed changes, so that readers of the store see each one. */
    public final MutableStateFlow<Long> changes = StateFlowKt.MutableStateFlow(0L);

    public RecoveryStore(Context context) {
        this(context.getApplicationContext().getSharedPreferences("whitenoise.notification_reply_recovery", 0), new Clock());
    }

    public RecoveryStore(SharedPreferences prefs, Clock clock) {
        super(prefs);
        this.clock = clock;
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

    /** Tells the store's readers that a change was committed. */
    public void notifyChanged() {
        Long current;
        do {
            current = this.changes.getValue();
        } while (!this.changes.compareAndSet(current, current + 1L));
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
