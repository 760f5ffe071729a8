/*
 * Serves as one adapter for many unrelated callback interfaces. Each role method casts the single
 * shared target field to the type it needs, so target must have the type expected by whichever
 * methods are called. The roles cover a decay fling, task-completion observers, a connection
 * planning loop, one-way remote calls, steering manifest load callbacks, MediaCodec input
 * queueing, barcode field access, toolbar menu refresh, message matching, velocity tracking,
 * camera stream configuration queries and rope balancing on a stack. Constructors fix kind and
 * target. Only onValue and accept branch on kind, and the byte-only constructor uses kind to pick
 * a fresh target object.
 */
package unnamed;

import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.exoplayer.upstream.Loader.Loadable;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Size;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import dev.ipf.marmotkit.AppMessageRecordFfi;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CancellableContinuation;
import androidx.compose.foundation.gestures.ScrollScope;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// One adapter class serving many callback roles; "kind" selects which role "target" is used for.
public class MultiAdapter implements MenuModeCallback, ConnectionCallback, RemoteInvoker, BarcodeFields, CoroutineCallback, ValueObserver, TaskHandle, InputBufferQueue, ConnectionFinder {
    /**
     * Set at construction and final. onValue treats 14 as the continuation role and accept treats
     * 17 as the ServiceRequest role; every other value takes the default branch.
     */
    public final byte kind;
    /**
     * Not final, and left null by the (byte, boolean) constructor. Every role method casts it, so
     * its runtime type must match the methods being called.
     */
    public Object target;
    /** Kind 12's camera, whose quirks its lazily read flash workaround looks up (SuspendableSupplier 11). */
    public Object source;

    /**
     * The caller supplies both role and target directly, with no check that they agree.
     */
    public MultiAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 10 is used by resolveMessageMatch, which casts target to TtsController and locks on it.
     * A null controller is rejected here.
     */
    public MultiAdapter(TtsController target) {
        this.kind = (byte) 10;
        this.target = java.util.Objects.requireNonNull(target);
    }

    /**
     * Kind 15 keeps only the request context; the selector and connection arguments are not
     * stored.
     */
    public MultiAdapter(ApiLevelSelector obj, RequestContext requestContext, ServiceConnectionInfo connection) {
        this.kind = (byte) 15;
        this.target = requestContext;
    }

    /**
     * Target stays null. With a null target, getOutputFormats and getOutputSizes return null and
     * getMinFrameDuration returns 0.
     */
    public MultiAdapter(byte kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Kind 12 stores the owner as both target and source before this adapter is handed to a
     * kind-11 SuspendableSupplier wrapped in a LazyValue.
     */
    public MultiAdapter(ResourceOwner owner, ResourceConfig config, ResourceScope scope) {
        this.kind = (byte) 12;
        this.target = owner;
        this.source = owner;
        SuspendableSupplier supplier = new SuspendableSupplier(this, (byte) 11);
        new LazyValue(supplier);
    }

    /**
     * Creates a fresh target for the listed kinds. Any other kind gets an ItemStore, including
     * kinds whose methods cast target to another type.
     */
    public MultiAdapter(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.target = new SparseArray();
                return;
            case 13:
                // clampVelocity and reset read this kind-13 target, using its primary and
                // secondary axis trackers and its timestamp.
                this.target = new CacheEventLogger((byte) 2);
                return;
            case 19:
                this.target = new PendingTask();
                return;
            case 22:
                // The kind-22 target is the piece stack that pushRope builds ropes on.
                this.target = new ArrayDeque();
                return;
            default:
                this.target = new ItemStore();
                return;
        }
    }

    /**
     * Target must be a DecaySpec. The animation starts at value 0 with the given velocity and aims
     * for the offset's magnitude in the velocity's direction: offset -30 with velocity 500 passes
     * 30, and velocity 0 passes 0. The suspension marker is returned unchanged so the caller can
     * suspend.
     */
    @Override
    public Object transform(ScrollScope scope, Float offset, Float velocity, Function1 onStep, Continuation continuation) {
        float offsetValue = offset.floatValue();
        float velocityValue = velocity.floatValue();
        AnimState animState = AnimStateFactory.create(0.0F, velocityValue, 28);
        float abs = Math.abs(offsetValue);
        Object result = DecayAnimator.animate(scope, Math.signum(velocityValue) * abs, offsetValue, animState, (DecaySpec) this.target, onStep, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimResult) result;
    }

    /**
     * Kind 14 resumes the waiting continuation, but only while it is still active. It resumes with
     * the task's String result, or with null when the task did not succeed. Any other kind counts
     * down a latch whatever the outcome.
     */
    @Override
    public void onValue(PendingTask task) {
        switch (this.kind) {
            case 14:
                task.getClass();
                CancellableContinuation cancellableContinuation = (CancellableContinuation) this.target;
                if (cancellableContinuation.isActive()) {
                    cancellableContinuation.resumeWith(task.succeeded() ? (String) task.result() : null);
                    break;
                }
                break;
            default:
                ((CountDownLatch) this.target).countDown();
                break;
        }
    }

    /**
     * Tries plans from the planner until one yields a connection, a non-retryable error occurs or
     * the call is canceled. Each pass takes the next plan, and a plan that is already ready is
     * finished at once.
     */
    @Override
    public NetConnection takeNextItem() {
        try {
            IOException iOException = null;
            while (!((ConnectionPlanner) this.target).call.canceled) {
                try {
                    ConnectPlan plan = ((ConnectionPlanner) this.target).nextPlan();
                    if (!plan.isReady()) {
                        ConnectResult result = plan.connectSocket();
                        // The secure step runs only when the socket step returned neither a
                        // follow-up plan nor a failure.
                        if (result.nextPlan == null && result.failure == null) {
                            result = plan.connectSecure();
                        }
                        ConnectPlan nextPlan = result.nextPlan;
                        Throwable failure = result.failure;
                        if (failure != null) {
                            // An IOException thrown here is handled by the retry catch below. Any
                            // other Throwable leaves the loop and reaches the outer catch.
                            throw failure;
                        }
                        if (nextPlan != null) {
                            ((ConnectionPlanner) this.target).deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.finish();
                } catch (IOException e2) {
                    // The first IOException is kept as the one eventually thrown, and later ones
                    // are attached to it as suppressed. It is thrown once an error is
                    // unrecoverable or the planner reports no more routes; otherwise the loop
                    // tries again.
                    if (iOException == null) {
                        iOException = e2;
                    } else {
                        Throwables.addSuppressed(iOException, e2);
                    }
                    if (e2 instanceof UnrecoverableIOException) {
                        throw iOException;
                    }
                    if (!((ConnectionPlanner) this.target).hasMoreRoutes(null)) {
                        throw iOException;
                    }
                }
            }
            // Reached only after cancellation. The null return applies only if Logger2.ioFailure
            // returns normally.
            Logger2.ioFailure("Canceled");
            return null;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping it, checked or not, including the
            // IOException thrown from the retry handling.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes target as one parcelable and sends it to the client's remote service in a one-way
     * transaction. The task is completed with null straight after sending, without waiting for a
     * reply. Kind 17 expects a ServiceRequest target and every other kind a ReportRequest.
     */
    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        byte kind = this.kind;
        TaskCompletionSource callback2 = (TaskCompletionSource) obj2;
        switch (kind) {
            case 17: {
                AidlProxyBase proxy = (RemoteBinderProxy) ((TelemetryServiceClient) obj).getService();
                ServiceRequest request = (ServiceRequest) this.target;
                Parcel parcel = proxy.newParcel();
                ParcelHelper.writeParcelable(parcel, request);
                proxy.transactOneway(parcel);
                callback2.setResult(null);
                return;
            }
            default: {
                AidlProxyBase proxy = (RemoteBinderProxy) ((TelemetryServiceClient) obj).getService();
                ReportRequest request = (ReportRequest) this.target;
                Parcel parcel = proxy.newParcel();
                ParcelHelper.writeParcelable(parcel, request);
                proxy.transactOneway(parcel);
                callback2.setResult(null);
                return;
            }
        }
    }

    /**
     * Ignored while the tracker is disabled. Otherwise the load is converted to an event and
     * reported as started, with the two trailing long arguments set to Long.MIN_VALUE + 1, the
     * value onCompleted and onFailure treat as no time-to-live.
     */
    @Override
    public void onStarted(Loadable e, long j, long j4, boolean z) {
        ManifestLoadable loadEventInfo = (ManifestLoadable) e;
        SteeringTracker tracker = (SteeringTracker) this.target;
        if (!tracker.enabled) {
            return;
        }
        LoadEvent manifestLoadEventInfo = SteeringTracker.toEventInfo(loadEventInfo, j, j4);
        LoadEventDispatcher dispatcher = (LoadEventDispatcher) tracker.eventDispatcher;
        dispatcher.getClass();
        dispatcher.notifyStarted(manifestLoadEventInfo, 8, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    /**
     * Returns false for every item, so no menu item is handled here.
     */
    @Override
    public boolean onMenuItem(MenuModel menuModel, MenuItem menuItem) {
        return false;
    }

    @Override
    public ConnectionPlanner getLoader() {
        return (ConnectionPlanner) this.target;
    }

    @Override
    public void setParameters2(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    /**
     * Forwards to MediaCodec.queueSecureInputBuffer with offset 0, the wrapped CryptoInfo, j as
     * presentation time and i as flags.
     */
    @Override
    public void queueSecureInput(int index, CryptoInfoHolder info, long j, int i) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, info.cryptoInfo, j, i);
    }

    @Override
    public void flush() {
    }

    /**
     * Reorders the arguments for MediaCodec.queueInputBuffer: offset is fixed at 0, j becomes the
     * presentation time and i the flags.
     */
    @Override
    public void queueInput(int index, int size, int i, long j) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, j, i);
    }

    @Override
    public int getFormat() {
        return ((BarcodeRecord) this.target).format;
    }

    /**
     * Returns the bounding box of the corner points: left and right are the smallest and largest
     * x, and top and bottom the smallest and largest y. Points (10,20), (40,5) and (30,50) give
     * Rect(10, 5, 40, 50). An empty array keeps the starting extremes, so left and top are
     * Integer.MAX_VALUE and right and bottom Integer.MIN_VALUE. Null points give null.
     */
    @Override
    public Rect getCropRect() {
        Point[] cornerPoints = ((BarcodeRecord) this.target).cornerPoints;
        if (cornerPoints != null) {
            int iMin = Integer.MAX_VALUE;
            int iMax = Integer.MAX_VALUE;
            int iMin2 = Integer.MIN_VALUE;
            int iMax2 = Integer.MIN_VALUE;
            for (int i4 = 0; i4 < cornerPoints.length; i4++) {
                Point point = cornerPoints[i4];
                iMin = Math.min(iMin, point.x);
                iMin2 = Math.max(iMin2, point.x);
                iMax = Math.min(iMax, point.y);
                iMax2 = Math.max(iMax2, point.y);
            }
            return new Rect(iMin, iMax, iMin2, iMax2);
        }
        return null;
    }

    /**
     * Ignored while the tracker is disabled. Otherwise it stores the new manifest, posts it to the
     * callbacks handler, updates the manifest URI, schedules the next reload and reports
     * completion.
     */
    @Override
    public void onCompleted(Loadable e, long j, long j4) {
        ManifestLoadable loadEventInfo = (ManifestLoadable) e;
        if (!((SteeringTracker) this.target).enabled) {
            return;
        }
        SteeringManifest manifest = (SteeringManifest) loadEventInfo.result;
        manifest.getClass();
        SteeringTracker tracker = (SteeringTracker) this.target;
        tracker.manifest = manifest;
        ((HandlerWrapper) tracker.callbacks).post(new CallbackTask(this, manifest, (byte) 28));
        SteeringTracker tracker1 = (SteeringTracker) this.target;
        Uri uri = (Uri) tracker1.manifestUri;
        uri.getClass();
        Uri uri2 = manifest.reloadUri;
        // A missing reload URI keeps the current manifest URI. When toString is null or
        // segmentIndices gives -1 as its first index, the reload URI is resolved against the
        // current one; otherwise it replaces the current one directly.
        if (uri2 != null) {
            if (uri2.toString() == null || ResultParser.segmentIndices(uri2.toString())[0] == -1) {
                uri2 = ResultParser.resolve(uri.toString(), uri2.toString());
            }
            uri = uri2;
        }
        tracker1.manifestUri = uri;
        long j6 = manifest.ttlMs;
        // A time-to-live of Long.MIN_VALUE + 1 means none was given, so the reload falls back to
        // 300000 ms, five minutes.
        if (j6 == -9223372036854775807L) {
            j6 = 300000;
        }
        HandlerWrapper scheduler = (HandlerWrapper) ((SteeringTracker) this.target).scheduler;
        scheduler.getClass();
        SteeringTracker tracker2 = (SteeringTracker) this.target;
        ReloadTask reloadTask = new ReloadTask(tracker2, (byte) 0);
        scheduler.postDelayed(reloadTask, j6);
        LoadEvent manifestLoadEventInfo = SteeringTracker.toEventInfo(loadEventInfo, j, j4);
        LoadEventDispatcher dispatcher = (LoadEventDispatcher) ((SteeringTracker) this.target).eventDispatcher;
        dispatcher.getClass();
        dispatcher.notifyCompleted(manifestLoadEventInfo, 8, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    @Override
    public String getName() {
        // getName returns the barcode's raw value, and getPriority below returns its value type.
        return ((BarcodeRecord) this.target).rawValue;
    }

    @Override
    public int getPriority() {
        return ((BarcodeRecord) this.target).valueType;
    }

    @Override
    public void stop() {
    }

    /**
     * Uses the same disabled check and event conversion as onStarted, with the progress count i
     * passed as the final dispatcher argument.
     */
    @Override
    public void onProgress(Loadable e, long j, long j4, int i) {
        ManifestLoadable loadEventInfo = (ManifestLoadable) e;
        SteeringTracker tracker = (SteeringTracker) this.target;
        if (!tracker.enabled) {
            return;
        }
        LoadEvent manifestLoadEventInfo = SteeringTracker.toEventInfo(loadEventInfo, j, j4);
        LoadEventDispatcher dispatcher = (LoadEventDispatcher) tracker.eventDispatcher;
        dispatcher.getClass();
        dispatcher.notifyProgress(manifestLoadEventInfo, 8, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, i);
    }

    @Override
    public Point[] getPoints() {
        return ((BarcodeRecord) this.target).cornerPoints;
    }

    /**
     * Does nothing while an overflow presenter has an overflow pending. Otherwise, including when
     * the toolbar has no presenter, every menu provider host on the toolbar invalidates its menu.
     */
    @Override
    public void onMenuChanged(MenuModel menuModel) {
        Toolbar toolbar = (Toolbar) this.target;
        OverflowPresenter presenter = OverflowPresenter.of(toolbar);
        if (presenter == null || !presenter.isOverflowPending()) {
            Iterator<MenuProviderEntry> it = MenuProviderEntry.of(toolbar).iterator();
            while (it.hasNext()) {
                it.next().host.invalidateMenu();
            }
        }
    }

    /**
     * Applies fetched messages to the controller's store and reports whether the result matches
     * the expected notification state. Ordinal 0 takes the conversation target from the list's
     * last entry and ordinal 1 from its first; any other ordinal calls UnreachableHandler.fail and
     * returns null.
     */
    public MessageMatch resolveMessageMatch(MessageBundle bundle, ResultListener order, SyncOptions options, List list, boolean z) {
        bundle.getClass();
        int ordinal = order.ordinal();
        String matchedId = null;
        boolean matched = true;
        String conversationTarget;
        if (ordinal != 0) {
            if (ordinal != 1) {
                UnreachableHandler.fail();
                return null;
            }
            conversationTarget = ((FetchResult) ListUtils.first(list)).conversationTarget;
        } else {
            conversationTarget = ((FetchResult) ListUtils.last(list)).conversationTarget;
        }
        // Snapshot of the newest message id before the store changes; ordinal 0 compares it with
        // the id read afterwards.
        String notificationMessageId = (String) ListUtils.lastOrNull(((TtsController) this.target).messageIds());
        TtsController ttsController = (TtsController) this.target;
        boolean z2;
        // Resolving and applying happen under the controller's lock. Results that resolve to null
        // are dropped, and an unready controller gives an empty list, so nothing is applied.
        synchronized (ttsController) {
            conversationTarget.getClass();
            List listE;
            if (ttsController.isReady()) {
                MessageResolver resolver = ttsController.resolver;
                ArrayList resolved = new ArrayList<>();
                listE = resolved;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ResolvedMessage message = resolver.resolve((FetchResult) iterator.next(), ttsController.scope, new MessageFilter((byte) 9));
                    if (message != null) {
                        resolved.add(message);
                    }
                }
            } else {
                listE = EmptyList.INSTANCE;
            }
            if (listE.isEmpty()) {
                z2 = false;
            } else {
                List selected = MessageSelector.select(ttsController.store.entries, listE, order, conversationTarget);
                z2 = ttsController.store.apply(selected, conversationTarget, options, null);
            }
        }
        // Null means nothing was applied, either because no message resolved or because the
        // store's apply returned false.
        if (!z2) {
            return null;
        }
        String notificationMessageId2 = (String) ListUtils.lastOrNull(((TtsController) this.target).messageIds());
        int ordinal1 = order.ordinal();
        if (ordinal1 != 0) {
            if (ordinal1 != 1) {
                UnreachableHandler.fail();
                return null;
            }
            // For ordinal 1, a match needs a non-pending bundle origin whose last record's hex id
            // equals the newest id after the update. Only then is that id returned.
            AppMessageRecordFfi record = (AppMessageRecordFfi) ListUtils.lastOrNull(bundle.records());
            String messageIdHex;
            if (record != null) {
                messageIdHex = record.getMessageIdHex();
            } else {
                messageIdHex = null;
            }
            if (bundle.origin.isPending() || messageIdHex == null || !messageIdHex.equals(notificationMessageId2)) {
                matched = false;
            }
            if (matched) {
                matchedId = messageIdHex;
            }
        } else if (!z || !BoxModifierFactory.equalsNullSafe(notificationMessageId2, notificationMessageId)) {
            // For ordinal 0, a match needs z set and the newest id unchanged under null-safe
            // comparison, and no id is returned. "a1" before and after gives MessageMatch(true,
            // null), while "a1" then "b2" gives MessageMatch(false, null).
            matched = false;
        }
        return new MessageMatch(matched, matchedId);
    }

    /**
     * Target must be the kind-13 CacheEventLogger. The packed long holds an x and a y maximum, and
     * both must be above zero or Checks.fail is called. Each axis tracker then calculates with its
     * own maximum, and the two results are packed back, x first.
     */
    public long clampVelocity(long j) {
        CacheEventLogger cacheEventLogger = (CacheEventLogger) this.target;
        if (!(VelocityValue.x(j) > 0.0f) || !(VelocityValue.y(j) > 0.0f)) {
            Checks.fail("maximumVelocity should be a positive value. You specified=".concat(VelocityValue.describe(j)));
        }
        return MediaViewsKt.packFloats(((AxisVelocityTracker) cacheEventLogger.primary).calculate(VelocityValue.x(j)), ((AxisVelocityTracker) cacheEventLogger.secondary).calculate(VelocityValue.y(j)));
    }

    /**
     * Returns null when there is no map, or when the platform call throws NullPointerException or
     * IllegalArgumentException, which is logged as a warning. An empty format array gives an empty
     * Integer array, not null.
     */
    public Integer[] getOutputFormats() {
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.target;
        int[] outputFormats = null;
        try {
            if (streamConfigurationMap != null) {
                outputFormats = streamConfigurationMap.getOutputFormats();
            }
        } catch (NullPointerException e) {
            CameraLog.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
        } catch (IllegalArgumentException e2) {
            CameraLog.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e2);
        }
        if (outputFormats != null) {
            Integer[] numArr = new Integer[outputFormats.length];
            int length = outputFormats.length;
            for (int i = 0; i < length; i++) {
                numArr[i] = Integer.valueOf(outputFormats[i]);
            }
            return numArr;
        }
        return null;
    }

    /**
     * Returns 0 when there is no map. The size must be non-null even then, because getClass is
     * called first.
     */
    public long getMinFrameDuration(int i, Size size) {
        size.getClass();
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.target;
        if (streamConfigurationMap != null) {
            return streamConfigurationMap.getOutputMinFrameDuration(i, size);
        }
        return 0L;
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    public Size[] getOutputSizes(int i) {
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.target;
        if (streamConfigurationMap != null) {
            return streamConfigurationMap.getOutputSizes(i);
        }
        return null;
    }

    public void reset() {
        CacheEventLogger cacheEventLogger = (CacheEventLogger) this.target;
        ((AxisVelocityTracker) cacheEventLogger.primary).resetTracking();
        ((AxisVelocityTracker) cacheEventLogger.secondary).resetTracking();
        cacheEventLogger.timestamp = 0L;
    }

    /**
     * Always returns DONT_RETRY; any retry is scheduled here instead, as a ReloadTask on the
     * tracker's scheduler. A disabled tracker schedules and reports nothing.
     */
    @Override
    public RetryDecision onFailure(Loadable e, long j, long j4, IOException err, int i) {
        ManifestLoadable loadEventInfo = (ManifestLoadable) e;
        RetryDecision decision = TaskLoader.DONT_RETRY;
        SteeringTracker tracker = (SteeringTracker) this.target;
        if (!tracker.enabled) {
            return decision;
        }
        int iP;
        if (err instanceof HttpException) {
            iP = ((HttpException) err).responseCode;
        } else {
            // Errors without an HTTP status get Integer.MAX_VALUE, which matches neither 410 nor
            // 429 and so takes the time-to-live path.
            iP = Integer.MAX_VALUE;
        }
        boolean z = false;
        long j6;
        // A 410 stops tracking: the loader is released and pending scheduler work is removed. The
        // Long.MIN_VALUE + 1 delay means no reload is scheduled and the error is flagged.
        if (iP == 410) {
            TaskLoader loader = (TaskLoader) tracker.loader;
            loader.getClass();
            loader.release(null);
            HandlerWrapper scheduler = (HandlerWrapper) tracker.scheduler;
            scheduler.getClass();
            scheduler.removeCallbacksAndMessages(null);
            j6 = -9223372036854775807L;
        } else {
            j6 = 300000L;
            if (iP == 429) {
                // Retry-After is read as whole seconds from its first value, so "120" gives 120000
                // ms. An unparsable value is logged, and it and a missing header both keep 300000
                // ms.
                List list = (List) loadEventInfo.dataSource.responseHeaders.get("Retry-After");
                if (list != null) {
                    try {
                        j6 = 1000L * Long.parseLong((String) list.get(0));
                    } catch (NumberFormatException e2) {
                        MediaLog.warn("SteeringManifestTracker", "Retry-After header string doesn't contain a parsable long");
                    }
                }
            } else {
                // Other failures reuse the current manifest's time-to-live when one is set, else
                // 300000 ms.
                SteeringManifest manifest = (SteeringManifest) tracker.manifest;
                if (manifest != null) {
                    long ttlMs = manifest.ttlMs;
                    if (ttlMs != -9223372036854775807L) {
                        j6 = ttlMs;
                    }
                }
            }
        }
        if (j6 != -9223372036854775807L) {
            HandlerWrapper scheduler2 = (HandlerWrapper) tracker.scheduler;
            scheduler2.getClass();
            ReloadTask reloadTask = new ReloadTask(tracker, (byte) 1);
            scheduler2.postDelayed(reloadTask, j6);
        }
        // The flag sent to both the posted ErrorNotice and the dispatcher is true only in the 410
        // case.
        if (j6 == -9223372036854775807L) {
            z = true;
        }
        ((HandlerWrapper) tracker.callbacks).post(new ErrorNotice(this, err, z));
        LoadEvent manifestLoadEventInfo = SteeringTracker.toEventInfo(loadEventInfo, j, j4);
        LoadEventDispatcher dispatcher = (LoadEventDispatcher) tracker.eventDispatcher;
        dispatcher.getClass();
        dispatcher.notifyFailure(manifestLoadEventInfo, 8, err, z);
        return decision;
    }

    /**
     * Adds a piece to a stack of balanced pieces whose deque head is the newest, rightmost piece.
     * A balanced piece is filed by length into a depth bucket from DEPTH_LENGTHS, and stacked
     * pieces may be merged into it on the left before it is pushed. An unbalanced rope is split
     * and its halves pushed; any other unbalanced type goes to Logger2.illegalArgument.
     */
    public void pushRope(ByteSeq seq) {
        ArrayDeque deque = (ArrayDeque) this.target;
        if (seq.isBalanced()) {
            int size = seq.size();
            // A negative result -(p+1) becomes p - 1 below: -4, insertion point 3, becomes depth
            // 2.
            int depth = Arrays.binarySearch(RopeSeq.DEPTH_LENGTHS, size);
            if (depth < 0) {
                // not an exact bucket bound: take the bucket below the insertion point
                depth++;
                depth = -depth - 1;
            }
            int nextLength = RopeSeq.minLength(depth + 1);
            // Merging happens only when the newest stacked piece is shorter than the minimum
            // length of the next depth.
            if (!deque.isEmpty() && ((ByteSeq) deque.peek()).size() < nextLength) {
                int depthLength = RopeSeq.minLength(depth);
                ByteSeq merged = (ByteSeq) deque.pop();
                // Earlier pieces shorter than this depth's minimum are popped and joined on the
                // left, keeping them in order before the new piece.
                while (!deque.isEmpty() && ((ByteSeq) deque.peek()).size() < depthLength) {
                    ByteSeq left = (ByteSeq) deque.pop();
                    merged = new RopeSeq(left, merged);
                }
                RopeSeq rope = new RopeSeq(merged, seq);
                // The combined rope keeps absorbing stacked pieces on its left until the head is
                // at least the minimum length one depth above the rope's current depth.
                while (!deque.isEmpty()) {
                    int totalLength = rope.totalLength;
                    int ropeDepth = Arrays.binarySearch(RopeSeq.DEPTH_LENGTHS, totalLength);
                    if (ropeDepth < 0) {
                        ropeDepth++;
                        ropeDepth = -ropeDepth - 1;
                    }
                    ropeDepth++;
                    int ropeLength = RopeSeq.minLength(ropeDepth);
                    if (((ByteSeq) deque.peek()).size() >= ropeLength) {
                        break;
                    }
                    ByteSeq left = (ByteSeq) deque.pop();
                    rope = new RopeSeq(left, rope);
                }
                deque.push(rope);
                return;
            }
            deque.push(seq);
            return;
        }
        // An unbalanced rope is split, and its left half is pushed before its right half to
        // preserve byte order.
        if (seq instanceof RopeSeq) {
            RopeSeq rope = (RopeSeq) seq;
            pushRope(rope.left);
            pushRope(rope.right);
            return;
        }
        Logger2.illegalArgument("Has a new type of ByteString been created? Found ".concat(String.valueOf(seq.getClass())));
    }

    /**
     * Throws the given Throwable unchanged. The cast to T is unchecked and erased, so checked
     * exceptions pass without being declared. The RuntimeException return type lets callers write
     * throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
