/*
 * Runs per-group readiness probes as a restartable suspend lambda and records each outcome through
 * engine.updateStatus. invoke builds a fresh instance with create and starts it with Unit, so each
 * call runs in its own instance. Within invokeSuspend the started flag separates the first entry,
 * which calls the probe, from the resumption, which receives the probe's result in result. Variant
 * 3 creates one instance of each other variant and runs them through ScopeRunner.runScoped via
 * ParallelChecks, passing its own frame as the continuation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.coroutines.Continuation
/**
 * Status checks for a group: variant 0 probes MDK, 1 probes Android,
 * 2 probes the config store, 3 runs the other three together.
 */
class EventReportCoroutine(
    @JvmField val engineOwner: SyncCoordinator,
    @JvmField val groupId: Long,
    @JvmField val retryCount: Int,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : SuspendLambdaBase(1, continuation), Function1<Any?, Any?> {

    /**
     * False on the first entry; set just before each suspending call so that a resume enters the
     * result-handling branch instead of probing again.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Takes retryCount first but fills the same fields; create uses both argument orders
     * interchangeably.
     */
    constructor(
        retryCount: Int,
        engineOwner: SyncCoordinator,
        groupId: Long,
        continuation: Continuation<Any?>?,
        variant: Byte,
    ) : this(engineOwner, groupId, retryCount, continuation, variant)

    override fun invoke(value: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val continuation = value as Continuation<Any?>?
        return when (variant) {
            // Every branch does the same thing: a new instance bound to the caller's continuation,
            // started with Unit.
            0.toByte() -> (create(continuation) as EventReportCoroutine).invokeSuspend(unit)
            1.toByte() -> (create(continuation) as EventReportCoroutine).invokeSuspend(unit)
            2.toByte() -> (create(continuation) as EventReportCoroutine).invokeSuspend(unit)
            else -> (create(continuation) as EventReportCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(continuation: Continuation<Any?>?): Continuation<Any?> {
        return when (variant) {
            0.toByte() -> EventReportCoroutine(retryCount, engineOwner, groupId, continuation, 0.toByte())
            1.toByte() -> EventReportCoroutine(engineOwner, groupId, retryCount, continuation, 1.toByte())
            2.toByte() -> EventReportCoroutine(engineOwner, groupId, retryCount, continuation, 2.toByte())
            else -> EventReportCoroutine(retryCount, engineOwner, groupId, continuation, 3.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = result
        when (variant) {
            0.toByte() -> {
                val e = engineOwner
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                if (started) {
                    // Resumed after the probe suspended: result carries the Boolean outcome, or a
                    // failure that throwOnFailure rethrows.
                    SharedUtils.throwOnFailure(outcome)
                    val ok = outcome as Boolean
                    e.engine.updateStatus(
                        groupId,
                        SubscriptionFilter.MDK_READY,
                        if (ok) SyncStatus.SUCCESS else SyncStatus.FAILURE,
                        PlatformType.MDK,
                        retryCount,
                    )
                } else {
                    SharedUtils.throwOnFailure(outcome)
                    // The MDK probe runs only when retryCount is 1; for any other count this
                    // variant returns Unit without recording a status.
                    if (retryCount == 1) {
                        val probe = e.mdkProbe
                        started = true
                        outcome = probe.probe(this)
                        // Returning the marker passes suspension up; the probe later resumes this
                        // frame with started already true.
                        if (outcome === suspended) {
                            return suspended
                        }
                        val ok = outcome as Boolean
                        e.engine.updateStatus(
                            groupId,
                            SubscriptionFilter.MDK_READY,
                            if (ok) SyncStatus.SUCCESS else SyncStatus.FAILURE,
                            PlatformType.MDK,
                            retryCount,
                        )
                    }
                }
                return UnitResult.INSTANCE
            }
            1.toByte() -> {
                val e = engineOwner
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                if (started) {
                    SharedUtils.throwOnFailure(outcome)
                } else {
                    SharedUtils.throwOnFailure(outcome)
                    val probe = e.androidProbe
                    started = true
                    outcome = probe.probe(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Both paths arrive here with the Boolean: true records ANDROID_READY with
                // SUCCESS, false records ANDROID_WAITING with PENDING, and the Boolean itself is
                // returned.
                val ok = outcome as Boolean
                e.engine.updateStatus(
                    groupId,
                    if (ok) SubscriptionFilter.ANDROID_READY else SubscriptionFilter.ANDROID_WAITING,
                    if (ok) SyncStatus.SUCCESS else SyncStatus.PENDING,
                    PlatformType.ANDROID,
                    retryCount,
                )
                return ok
            }
            2.toByte() -> {
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                if (started) {
                    SharedUtils.throwOnFailure(outcome)
                } else {
                    SharedUtils.throwOnFailure(outcome)
                    // SETUP_STARTED is recorded as PENDING before the config store is probed, and
                    // only on the first entry, so a resume does not write it again.
                    engineOwner.engine.updateStatus(
                        groupId,
                        SubscriptionFilter.SETUP_STARTED,
                        SyncStatus.PENDING,
                        PlatformType.MDK,
                        retryCount,
                    )
                    val configStore = engineOwner.configStore
                    started = true
                    outcome = configStore.probe(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val now = outcome as ProbeResult
                // Branches on the ordinal of the probe's state: 0 marks four stages successful, 1
                // records SETUP_DEFERRED as PENDING, 2 records nothing more, and any other value
                // reports an unexpected branch and returns null instead of the result.
                val ordinal = now.state.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorReporter2.unexpectedBranch()
                            return null
                        }
                    } else {
                        engineOwner.engine.updateStatus(
                            groupId,
                            SubscriptionFilter.SETUP_DEFERRED,
                            SyncStatus.PENDING,
                            PlatformType.MDK,
                            retryCount,
                        )
                    }
                } else {
                    val engine = engineOwner.engine
                    val j = groupId
                    val n = retryCount
                    val type = SubscriptionFilter.TRANSPORT_CONNECTED
                    val type2 = SyncStatus.SUCCESS
                    val type3 = PlatformType.TRANSPORT
                    // Transport connected, transport synced, storage ready and MDK synced are all
                    // recorded as SUCCESS, each under its own platform type.
                    StatusTracker.updateStatusDefault(engine, j, type, type2, type3, n, null, 32)
                    StatusTracker.updateStatusDefault(engine, j, SubscriptionFilter.TRANSPORT_SYNCED, type2, type3, n, null, 32)
                    StatusTracker.updateStatusDefault(engine, j, SubscriptionFilter.STORAGE_READY, type2, PlatformType.STORAGE, n, null, 32)
                    StatusTracker.updateStatusDefault(engine, j, SubscriptionFilter.MDK_SYNCED, type2, PlatformType.MDK, n, null, 32)
                    val tracker = engine.completionTracker as CompletionTracker
                    // The tracker's map and sets are read and changed only while holding its lock;
                    // a group absent from entries is ignored, otherwise it joins firstDone and
                    // finish runs once secondDone also holds it, e.g. group 7 already in
                    // secondDone finishes here, while a group not yet there does not.
                    synchronized(tracker.lock) {
                        if ((tracker.entries as LinkedHashMap<Long, *>).containsKey(j)) {
                            (tracker.firstDone as LinkedHashSet<Long>).add(j)
                            if ((tracker.firstDone as LinkedHashSet<Long>).contains(j) &&
                                (tracker.secondDone as LinkedHashSet<Long>).contains(j)
                            ) {
                                tracker.finish(j)
                            }
                        }
                    }
                }
                return now
            }
            else -> {
                if (started) {
                    SharedUtils.throwOnFailure(outcome)
                } else {
                    SharedUtils.throwOnFailure(outcome)
                    // The three steps get a null continuation; ParallelChecks receives them and
                    // runScoped runs them within a scope tied to this frame.
                    val mdkStep = EventReportCoroutine(retryCount, engineOwner, groupId, null, 0.toByte())
                    val androidStep = EventReportCoroutine(engineOwner, groupId, retryCount, null, 1.toByte())
                    val setupStep = EventReportCoroutine(engineOwner, groupId, retryCount, null, 2.toByte())
                    started = true
                    outcome = ScopeRunner.runScoped(ParallelChecks(mdkStep, androidStep, setupStep, null), this)
                }
                // On the first entry this is runScoped's return value, which may be the suspension
                // marker; after resumption it is the result delivered to this frame.
                return outcome
            }
        }
    }
}
