/*
 * Tracks which attachments the user has asked to open, stores their identities in a preference
 * string set, and queues an interactive download for each tap that is granted. A tap goes through
 * grantOpenPermission. First, resolveAttachment turns the request into a cache entry, but only
 * when it matches the cached destination's account and group. Then the tap is recorded in the
 * shared telemetry tracker, the identity is stored unless it already has install permission, and
 * the download gateway is asked to enqueue it. All preference reads and writes in this class hold
 * PreferenceStore2.LOCK, so a check-then-add on the string sets is not interleaved across threads.
 */
package unnamed;

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority;

import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class AttachmentOpenManager {
    /**
     * Destination the current screen points at. While it is null, no request resolves. It is
     * volatile, so a write from one thread is visible to a tap handled on another.
     */
    public volatile AttachmentOpenDestination cachedIdentity;
    public final PreferenceStore2 preferences;
    public final ViewModelScope executor;
    public final GroupSuspendAdapter downloadGateway;
    public final SecuritySettingsLambda permissionPolicy;
    public final CoroutineDispatcher dispatcher;
    public final SequenceCounter lock;
    public final MutableIntState tapCounter;

    public AttachmentOpenManager(PreferenceStore2 preferences, ViewModelScope executor, GroupSuspendAdapter downloadGateway, SecuritySettingsLambda permissionPolicy) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher scope = Dispatchers.getIO();
        scope.getClass();
        this.preferences = preferences;
        this.executor = executor;
        this.downloadGateway = downloadGateway;
        this.permissionPolicy = permissionPolicy;
        // runInDispatcher switches to this IO dispatcher.
        this.dispatcher = scope;
        this.lock = new SequenceCounter();
        // Snapshot state, so composables that read it are invalidated each time
        // grantOpenPermission raises the count.
        this.tapCounter = SnapshotIntStateKt.mutableIntStateOf(0);
    }

    /**
     * Runs a DispatchBlock built for the entry on the IO dispatcher and suspends the caller until
     * it completes. The second argument is the caller's continuation.
     */
    public final Object runInDispatcher(CacheEntry2 cacheentry2, SuspendLambdaBase dispatchSuspendLambda) {
        DispatchBlock dispatcherSuspendLambda = new DispatchBlock(this, cacheentry2, null, (byte) 2);
        return BuildersKt.withContext(this.dispatcher, dispatcherSuspendLambda, dispatchSuspendLambda);
    }

    /**
     * Allowed when the identity is in the download-open set, or when it is in the
     * install-permission set and not pending. Because && binds tighter than ||, pending status
     * only qualifies the install-permission test.
     */
    public final boolean isOpenAllowed(CacheEntry2 cacheentry) {
        PreferenceStore2 preferences = this.preferences;
        boolean allowed;
        synchronized (PreferenceStore2.LOCK) {
            String identity = AttachmentKeys.identityOf(cacheentry);
            allowed = preferences.getStringSet("attachment_download_open_identities").contains(identity)
                    || preferences.getStringSet("attachment_install_permission_identities").contains(identity)
                    && !PreferenceStore2.pendingIdentities.contains(identity);
        }
        return allowed;
    }

    public final CacheEntry2 resolveAttachment(GroupId cacherequest) {
        AttachmentOpenDestination cachedIdentity = this.cachedIdentity;
        CacheEntry2 cacheentry = null;
        if (cachedIdentity != null) {
            // A request for another account or another group discards the cached destination for
            // this call, so no entry is produced.
            if (!Intrinsics.areEqual(cachedIdentity.accountRef, cacherequest.accountRef) || !StringUtil.matches(cachedIdentity.groupIdHex, cacherequest.groupIdHex)) {
                cachedIdentity = null;
            }
            if (cachedIdentity != null) {
                // The entry pairs the request with the destination's navigation generation.
                cacheentry = new CacheEntry2(cacherequest, cachedIdentity.navigationGeneration);
            }
        }
        return cacheentry;
    }

    /**
     * Returns false and changes nothing when the request does not match the cached destination.
     * Otherwise it records the tap, persists the identity, enqueues an interactive download, bumps
     * tapCounter and returns true.
     */
    public final boolean grantOpenPermission(GroupId cacherequest) {
        CacheEntry2 cacheentry2 = resolveAttachment(cacherequest);
        if (cacheentry2 == null) {
            return false;
        }
        this.lock.increment();
        AttachmentTapTracker tracker = ChatTelemetry.tracker;
        tracker.getClass();
        // The tracker's map is shared, so the sequence increment, the insert and the trim all
        // happen under the map's monitor.
        synchronized ((LinkedHashMap) tracker.entries) {
            long now = ((Number) TelemetryTime.nowMillis.get()).longValue();
            // Each tap gets the next sequence number and the current time from
            // TelemetryTime.nowMillis.
            TapRecord record = new TapRecord(tracker.sequence += 1L, now);
            ((LinkedHashMap) tracker.entries).put(cacheentry2, record);
            LinkedHashMap map = (LinkedHashMap) tracker.entries;
            // Keep only the most recent taps.
            while (map.size() > 32) {
                Set set = map.keySet();
                set.getClass();
                // Each pass removes the first key in iteration order until at most 32 entries
                // remain. With 33 entries, this is a single removal.
                map.remove(CollectionHelpers.first((Iterable) set));
            }
            tracker.emit(record, TapStage.Tap, now, null, false);
        }
        PreferenceStore2 preferences = this.preferences;
        synchronized (PreferenceStore2.LOCK) {
            String identity = AttachmentKeys.identityOf(cacheentry2);
            // Identities that already have install permission are left out of the download-open
            // set. Otherwise the set is rewritten with the identity added, and apply() saves it
            // asynchronously.
            if (!preferences.getStringSet("attachment_install_permission_identities").contains(identity)) {
                preferences.sharedPreferences.edit()
                        .putStringSet("attachment_download_open_identities",
                                SetHelpers.plus(preferences.getStringSet("attachment_download_open_identities"), identity)).apply();
            }
        }
        TapStage stage = TapStage.RequestPersisted;
        AttachmentTapTracker telemetry = ChatTelemetry.tracker;
        // The persisted stage is recorded before the enqueue and the admitted stage after it, so
        // telemetry shows the two stages on either side of the gateway call.
        telemetry.record(cacheentry2, stage, null);
        this.downloadGateway.enqueue(cacherequest, AttachmentDownloadPriority.Interactive);
        telemetry.record(cacheentry2, TapStage.InteractiveQueueAdmitted, null);
        int count = this.tapCounter.getIntValue() + 1;
        this.tapCounter.setIntValue(count);
        return true;
    }

    /**
     * Same persistence step as in grantOpenPermission, but with no telemetry, no download and no
     * counter change. The caller supplies the entry directly instead of resolving a request.
     */
    public final void markOpenIdentity(CacheEntry2 cacheentry) {
        PreferenceStore2 preferences = this.preferences;
        synchronized (PreferenceStore2.LOCK) {
            String identity = AttachmentKeys.identityOf(cacheentry);
            if (!preferences.getStringSet("attachment_install_permission_identities").contains(identity)) {
                preferences.sharedPreferences.edit()
                        .putStringSet("attachment_download_open_identities",
                                SetHelpers.plus(preferences.getStringSet("attachment_download_open_identities"), identity)).apply();
                return;
            }
        }
    }
}
