/*
 * Backs one of two SharedPreferences files chosen by the mode byte and mirrors its contents into a
 * MutableStateFlow exposed read-only as routesState. Mode 1 reads TTS media-mix settings, an
 * enabled flag and a volume name, once at construction; any other mode loads conversation
 * notification routes, which putRoute and saveRoutes update. putRoute serializes under a
 * class-wide lock and re-reads the stored routes, and saveRoutes publishes to the flow only after
 * a successful commit.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Result;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Result.Failure;

public final class PreferenceStore {
    /**
     * Static, so it serializes route updates across every PreferenceStore instance, not only one.
     */
    public static final Object LOCK = new Object();
    public final SharedPreferences prefs;
    public final MutableStateFlow routesFlow;
    public final StateFlow routesState;

    /**
     * Although default is listed first, switch still matches case 1 first; every other value,
     * including 0, takes the routing branch.
     */
    public PreferenceStore(Context context, byte mode) {
        SharedPreferences prefs;
        switch (mode) {
            default:
                // The 0 is Context.MODE_PRIVATE.
                prefs = context.getApplicationContext()
                        .getSharedPreferences("whitenoise.conversation_notification_routing", 0);
                prefs.getClass();
                context.getClass();
                this.prefs = prefs;
                // routesFlow starts from the stored routes, and routesState is built from that
                // same flow through asReadOnly.
                this.routesState = BuildersKt.asReadOnly(
                        this.routesFlow = ChatAppUtils.wrapNullable(SearchComposables.loadRoutes(prefs)));
                break;
            case 1: {
                prefs = context.getApplicationContext().getSharedPreferences("whitenoise.tts_media_mix", 0);
                prefs.getClass();
                this.prefs = prefs;
                Object enabledResult;
                // Each read is wrapped so a stored value of the wrong type, which makes
                // SharedPreferences throw ClassCastException, falls back to false or null instead
                // of failing construction.
                try {
                    enabledResult = prefs.getBoolean("enabled", false);
                } catch (Throwable e) {
                    enabledResult = new Failure(e);
                }
                boolean ttsEnabled = (Boolean) (enabledResult instanceof Failure ? Boolean.FALSE : enabledResult);

                Object volumeResult;
                try {
                    volumeResult = prefs.getString("volume", null);
                } catch (Throwable e) {
                    volumeResult = new Failure(e);
                }
                String ttsVolumeName = (String) (volumeResult instanceof Failure ? null : volumeResult);

                TtsVolume volume;
                // Looks up the stored name among TtsVolume.ENTRIES; a missing or unknown name
                // falls back to MEDIUM.
                if (ttsVolumeName != null) {
                    Object match = null;
                    Iterator iterator = TtsVolume.ENTRIES.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (UiUtils.equalsNullSafe(((TtsVolume) candidate).name(), ttsVolumeName)) {
                            match = candidate;
                            break;
                        }
                    }
                    volume = (TtsVolume) match;
                    if (volume == null) {
                        volume = TtsVolume.MEDIUM;
                    }
                } else {
                    volume = TtsVolume.MEDIUM;
                }

                this.routesState = BuildersKt.asReadOnly(
                        this.routesFlow = ChatAppUtils.wrapNullable(new TtsMixSettings(ttsEnabled, volume)));
            }
        }
    }

    /**
     * Encodes each entry as policy, kind name and id joined with "|", e.g. policy A, kind B and id
     * x become "A|B|x", stores them as the "routes" string set, and returns whether the write
     * succeeded.
     */
    public boolean saveRoutes(Map routes) {
        ArrayList encoded = new ArrayList<>(routes.size());
        Iterator iterator = routes.entrySet().iterator();

        while (iterator.hasNext()) {
            String[] parts = new String[3];
            Map.Entry entry = (Map.Entry) iterator.next();
            PolicyKey key = (PolicyKey) entry.getKey();
            parts[0] = ((ChannelPolicy) entry.getValue()).name();
            parts[1] = key.kind.name();
            parts[2] = key.id;
            encoded.add(ListUtils.joinToString(ArithmeticGuard.listOf(parts), "|", null, null, null, 62));
        }

        Set routeSet = ListUtils.toSet(encoded);
        // commit writes synchronously and reports success, which decides whether the flow is
        // updated.
        boolean committed = this.prefs.edit().putStringSet("routes", routeSet).commit();
        if (committed) {
            this.routesFlow.setValue(routes);
        }
        return committed;
    }

    /** putRoute under the name WorkerCoroutine 7 stores a chat's notification scope by. */
    public boolean persist(String id, ChatKind kind, ChannelPolicy policy) {
        return putRoute(id, kind, policy);
    }

    public boolean putRoute(String id, ChatKind kind, ChannelPolicy policy) {
        boolean result;
        synchronized (LOCK) {
            PolicyKey key = new PolicyKey(id, kind);
            // Re-reads from prefs inside the lock instead of trusting routesFlow, so writers in
            // this process build on each other's last commit.
            Map current = SearchComposables.loadRoutes(this.prefs);
            // The same policy is already stored, so nothing is written, but the freshly loaded map
            // is still published and true returned.
            if (current.get(key) == policy) {
                this.routesFlow.setValue(current);
                result = true;
            } else {
                Map updated;
                if (current.isEmpty()) {
                    // An empty map becomes an immutable single-entry map; otherwise a
                    // LinkedHashMap copy keeps insertion order and leaves the loaded map
                    // untouched.
                    updated = Collections.singletonMap(key, policy);
                    updated.getClass();
                } else {
                    AbstractMap copy = new LinkedHashMap<>(current);
                    copy.put(key, policy);
                    updated = copy;
                }
                result = this.saveRoutes(updated);
            }
        }
        return result;
    }
}
