package unnamed

import android.view.View
import androidx.compose.runtime.Composer

/**
 * Creates per-view TtsDefaults, applies composer node updates and runs blocks under a millisecond
 * timeout.
 */
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
object CoroutineTimeouts {

    /** Returns the cached [TtsDefaults] for the current view and registers an effect bound to it. */
    @JvmStatic
    fun rememberViewInfo(composer: Composer): TtsDefaults {
        val view = composer.consume(bn.f) as View
        val viewInfo = viewInfoFor(view)
        // `or` does not short-circuit, so hasChanged is called for both the info and the view on
        // every pass.
        val changed = composer.changed(viewInfo) or composer.changed(view)
        var effect = composer.rememberedValue()
        // The effect is rebuilt when the info or view changed, or when the slot is still empty on
        // first composition.
        if (changed || effect === SlotSentinel.empty) {
            effect = ViewLambdas(viewInfo, view, 20)
            composer.updateRememberedValue(effect)
        }
        kz1.registerEffect(viewInfo, effect as Function1<Any?, Any?>, composer)
        return viewInfo
    }

    /** Returns a cached [TtsDefaults] for [view], creating one if necessary. */
    @JvmStatic
    fun viewInfoFor(view: View): TtsDefaults {
        // The lock keeps concurrent callers from creating two TtsDefaults for the same view.
        synchronized(TtsDefaults.viewInfoCache) {
            return TtsDefaults.viewInfoCache.getOrPut(view) { TtsDefaults(view) } as TtsDefaults
        }
    }

    /** Sets [key] on [composer] only while it is inserting. */
    @JvmStatic
    fun setIfInserting(composer: Composer, key: Int?) {
        if (composer.inserting) composer.apply(key, ComposeNodeKeys.updateKey as Any?.(Any?) -> Unit)
    }

    /** Applies a [NodeUpdate] without a value. */
    @JvmStatic
    fun applyEmptyUpdate(composer: Composer) {
        androidx.compose.runtime.Updater<Any?>(composer).reconcile(NodeReconcile.ASSERTION as Any?.() -> Unit)
    }

    @JvmStatic
    fun apply(composer: Composer) = applyEmptyUpdate(composer)

    @JvmStatic
    fun commit(composer: Composer) = applyEmptyUpdate(composer)

    @JvmStatic
    fun d(composer: Composer) = applyEmptyUpdate(composer)

    @JvmStatic
    fun ensureKey(composer: Composer) = applyEmptyUpdate(composer)

    @JvmStatic
    fun flushUpdates(composer: Composer) = applyEmptyUpdate(composer)

    @JvmStatic
    fun syncHash(composer: Composer) = applyEmptyUpdate(composer)

    /** Sets a node property through [block] while inserting or when [value] changed. */
    @JvmStatic
    fun set(block: Function2<Any?, Any?, Any?>, composer: Composer, value: Any?) = updateIfChanged(block, composer, value)

    @JvmStatic
    fun e(block: Function2<Any?, Any?, Any?>, composer: Composer, value: Any?) = updateIfChanged(block, composer, value)

    @JvmStatic
    fun update(block: Function2<Any?, Any?, Any?>, composer: Composer, value: Any?) = updateIfChanged(block, composer, value)

    /** Stores [value] and applies [block] with it while inserting or when it differs from the remembered one. */
    @JvmStatic
    fun updateIfChanged(
        block: Function2<Any?, Any?, Any?>,
        composer: Composer,
        value: Any?,
    ) {
        // While inserting, the update always applies; otherwise it applies only when value differs
        // from the remembered one.
        if (composer.inserting || !ListKt.equalsNullSafe(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }

    /**
     * Schedules the timeout of [coroutine], disposes that schedule once the coroutine completes
     * and then runs [block] in it.
     */
    @JvmStatic
    fun runTimeout(coroutine: jc9, block: Function2<Any?, Any?, Any?>): Any? {
        // The timeout is scheduled before block runs, so a block that never returns is still
        // bounded.
        val handle = ListKt.delayFor(coroutine.caller.context).scheduleTimeout(coroutine.timeout, coroutine, coroutine.scopeContext)
        // Disposing the handle on completion removes the scheduled timeout once the coroutine
        // finishes.
        ListKt.onCompletion(coroutine, true, HandleDisposer(handle))
        return UnitUtils.executeCoroutine(coroutine, false, coroutine, block)
    }

    /** Creates a [Placeholder] named [name] with all-zero [InsetValues]; [id] is not used. */
    @JvmStatic
    fun createPlaceholder(id: Int, name: String): Placeholder {
        return Placeholder(InsetValues(0, 0, 0, 0), name)
    }

    /** Runs [block] with a timeout of [timeout] milliseconds; a timeout that is not positive fails at once. */
    @JvmStatic
    fun withTimeout(
        timeout: Long,
        block: Function2<Any?, Any?, Any?>,
        continuation: CoroutineFrame,
    ): Any? {
        // A zero or negative timeout throws before anything is scheduled or run.
        if (timeout <= 0L) throw ic9("Timed out immediately", null)
        return runTimeout(jc9(timeout, continuation), block)
    }

    /**
     * Runs [block] with a timeout of [timeout] milliseconds and returns null when this timeout
     * fires; a timeout from an outer coroutine is rethrown.
     */
    @JvmStatic
    fun withTimeoutOrNull(
        timeout: Long,
        block: Function2<Any?, Any?, Any?>,
        continuation: Continuation<Any?>,
    ): Any? {
        // A set high bit in label marks a resumption of this same frame; clearing it reuses the
        // frame instead of wrapping it again.
        val frame = if (continuation is TimeoutOrNullContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            TimeoutOrNullContinuation(continuation)
        }
        val result = frame.result
        val holder: TimeoutHolder
        val timeoutError: ic9
        if (frame.label == 0) {
            kz1.rethrowIfFailed(result)
            // Here a zero or negative timeout returns null and block is never run.
            if (timeout <= 0L) return null
            holder = TimeoutHolder()
            try {
                frame.holder = holder
                frame.label = 1
                val coroutine = jc9(timeout, frame)
                // The holder keeps this call's job so the catch below can tell its own timeout
                // from an outer one.
                holder.item = coroutine
                val value = runTimeout(coroutine, block)
                if (value === COROUTINE_SUSPENDED) return value
                return value
            } catch (e: ic9) {
                timeoutError = e
            }
        } else {
            // Label 1 is the only valid resume point, after runTimeout suspended.
            if (frame.label != 1) {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            holder = frame.holder
            try {
                kz1.rethrowIfFailed(result)
                return result
            } catch (e: ic9) {
                timeoutError = e
            }
        }
        // A timeout raised by a different job belongs to an outer scope and propagates.
        if (timeoutError.job !== holder.item) throw timeoutError
        return null
    }
}
