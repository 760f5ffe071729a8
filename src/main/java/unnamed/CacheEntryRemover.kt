/*
 * Waits the delay the repository gives for the slot, then takes the key out of pendingJobs only
 * while it still maps to this coroutine's Job. It then reloads the key when the timestamp is
 * current, the key is tracked and the key from ChatRepository.keyFor is in loaded. create builds a
 * fresh copy holding the scope as receiver, invoke runs that copy, and the Job and a resumed flag
 * are kept in fields across the suspension.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Job
import unnamed.functions.oy3 as Function2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// After the slot's delay, drops the pending job registered for the key and reloads the key if it is still current.
class CacheEntryRemover(
    val cache: ChatRepository,
    val slot: Int,
    val timestamp: Long,
    val key: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2 {
    var entry: Job? = null
    var resumed: Boolean = false
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val anchor = CacheEntryRemover(cache, slot, timestamp, key, completion)
        anchor.receiver = value
        return anchor
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as CacheEntryRemover).invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val jobs = cache.pendingJobs
        // resumed is false on the first run and true after the delay; it decides whether the Job
        // comes from the scope or from the saved entry.
        val wasResumed = resumed
        val job: Job?
        if (wasResumed) {
            if (!wasResumed) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            job = entry
        } else {
            ChatSupport.rethrowIfFailed(result)
            // On the first run the Job is read from the scope's context, so the map entry compared
            // below is this coroutine's own Job.
            job = (receiver as CoroutineScope).coroutineContext().get(ContextKeys.JOB) as Job?
        }
        val refresh = try {
            if (wasResumed) {
                ChatSupport.rethrowIfFailed(result)
            } else {
                val delayMillis = (cache.delayForSlot.invoke(slot) as Number).toLong()
                // The Job and the resumed flag are stored before the delay because locals do not
                // survive suspension; the resumed run reads them back above.
                receiver = null
                entry = job
                resumed = true
                if (UiUtils.delay(delayMillis, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            // Evaluated after the delay, so a key that went stale, untracked or unloaded while
            // waiting is not reloaded.
            cache.isCurrent(timestamp) && cache.isTracked(key) && cache.loaded.containsKey(ChatRepository.keyFor(key))
        } catch (t: Throwable) {
            // The identity check leaves a newer Job registered for the same key in place; on
            // failure or cancellation the entry is still removed before the exception is rethrown.
            if (jobs.get(key) === job) {
                jobs.remove(key)
            }
            throw t
        }
        if (jobs.get(key) === job) {
            jobs.remove(key)
        }
        if (refresh) {
            cache.reload(ArithmeticGuard.singletonList(key))
        }
        return Unit.INSTANCE
    }
}
