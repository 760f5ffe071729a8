/*
 * Coroutine body that runs one cycle of the notification stream foreground service. invoke builds
 * a fresh copy through create and starts it; invokeSuspend calls runServiceCycle with this object
 * as its continuation, and the started flag tells a later resumption apart from that first entry.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import android.content.Intent

import dev.ipf.whitenoise.android.notifications.NotificationStreamForegroundService

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope
import unnamed.WakeReason
import unnamed.WakeReason as JobHandle
class NotificationStreamStartJob(
    val service: NotificationStreamForegroundService,
    val reason: JobHandle,
    val intent: Intent?,
    val forceUpdate: Boolean,
    val startId: Int,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Set just before runServiceCycle, so when the cycle suspends and later resumes this object,
     * invokeSuspend only checks the result for failure.
     */
    var started = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val forceUpdate = forceUpdate
        val startId = startId
        return NotificationStreamStartJob(service, reason, intent, forceUpdate, startId, completion)
    }

    override fun invokeSuspend(value: Any?): Any? {
        if (started) {
            if (!started) {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            MessageUtilsKt.throwOnFailure(value)
            return Unit
        }
        MessageUtilsKt.throwOnFailure(value)
        val hasIntent = intent != null
        val forced = forceUpdate
        val r = reason
        // The cycle wakes when the update is forced or the reason is PushWake; any other reason
        // without force passes false.
        val shouldWake = forced || r == JobHandle.PushWake
        started = true
        val result = service.runServiceCycle(r, hasIntent, shouldWake, startId, this)
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as NotificationStreamStartJob).invokeSuspend(Unit)
    }
}
