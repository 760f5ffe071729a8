package unnamed;

import android.os.SystemClock;
import android.util.Log;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Six values as MetricsSnapshot copies them (each read back as a Long, null when unset), and the
 * slots its other callers read (each cast by its caller): the sync recorder's cache and entry
 * supplier (SyncCoordinator, DispatchingFunction), its event channel and pending queue
 * (ActionDispatcher2), the chat settings client's backend and settings cache (ChatMuteAction), the
 * camera session's delegate (SessionHolder), the messaging client (FirebaseMessagingTask) and an
 * event's parts (EventSender).
 */
public final class NotificationSettingsApi {
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final Object sixthValue;

    public Object cache;
    public Object valueCache;
    public Object entrySupplier;
    public Object channel;
    public Object pendingQueue;
    public Object backend;
    public Object delegate;
    public Object client;
    public Object headers;
    public Object sink;
    public Object source;
    public Object subscriptionId;
    public Object body;
    public Object extras;

    /** The samples record has taken, the latest last (at most 64). */
    public final ArrayDeque<NotificationNetworkRecoverySample> samples = new ArrayDeque<>();
    public final long createdAt = SystemClock.elapsedRealtime();
    /** The chat settings runUpdate keeps, by account and chat. */
    public final Map<String, Object> chatSettings = new LinkedHashMap<>();

    public NotificationSettingsApi(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Object fifthValue, Object sixthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
    }

    /**
     * One step of a sync sequence recorded as a NotificationNetworkRecoverySample, its time taken
     * from the recorder's creation. Mask bits 16 and 32 leave attempt and count unset (null), as
     * SyncCoordinator's 48 and DispatchingFunction's 32 ask.
     */
    public static void record(NotificationSettingsApi api, long generation, HomeRoute phase, ResultStatus result, PlatformType layer, Integer attempt, Integer count, int mask) {
        if ((mask & 16) != 0) {
            attempt = null;
        }
        if ((mask & 32) != 0) {
            count = null;
        }
        NotificationNetworkRecoverySample sample = new NotificationNetworkRecoverySample(
                generation, phase, SystemClock.elapsedRealtime() - api.createdAt, result, layer, attempt, count);
        synchronized (api.samples) {
            if (api.samples.size() >= 64) {
                api.samples.removeFirst();
            }
            api.samples.addLast(sample);
        }
        Log.d("DMNetworkRecovery", sample.toString());
    }

    public static void record$default(NotificationSettingsApi api, long generation, HomeRoute phase, ResultStatus result, PlatformType layer, Integer attempt, Integer count, int mask) {
        record(api, generation, phase, result, layer, attempt, count, mask);
    }

    /**
     * Sets one field of a sequence's entry: the value is kept under the sequence in the cache's
     * byTagMap (which SyncCoordinator prunes with byIdMap). False, and nothing kept, when the cache
     * holds no entry for the sequence.
     */
    @SuppressWarnings("unchecked")
    public final boolean applyUpdate(long sequence, HomeRoute field, Integer value) {
        ValueCache valueCache = (ValueCache) this.cache;
        synchronized (valueCache.lastValue) {
            if (!((LinkedHashMap) valueCache.byIdMap).containsKey(sequence)) {
                return false;
            }
            Map<HomeRoute, Integer> fields = (Map<HomeRoute, Integer>) ((LinkedHashMap) valueCache.byTagMap).get(sequence);
            if (fields == null) {
                fields = new LinkedHashMap<>();
                ((LinkedHashMap) valueCache.byTagMap).put(sequence, fields);
            }
            fields.put(field, value);
            return true;
        }
    }

    /**
     * A chat settings change: the settings kept for the chat are answered when [matches] already
     * holds for them; else [update] runs (the core's call) and its result is kept and answered.
     */
    public final Object runUpdate(String accountRef, String chatRef, Function1 matches, Function0 update) {
        Map<String, Object> settings = this.chatSettings;
        String key = accountRef + '\u0000' + chatRef;
        synchronized (settings) {
            Object kept = settings.get(key);
            if (kept != null && Boolean.TRUE.equals(matches.invoke(kept))) {
                return kept;
            }
        }
        Object result = update.invoke();
        synchronized (settings) {
            settings.put(key, result);
        }
        return result;
    }
}
