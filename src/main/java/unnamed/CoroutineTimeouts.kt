@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.view.View
import androidx.compose.foundation.layout.InsetsValues
import androidx.compose.foundation.layout.ValueInsets
import androidx.compose.ui.platform.LocalView
import androidx.compose.runtime.Composer

/**
 * Creates per-view WindowInsetsHolders, applies composer node updates and runs blocks under a millisecond
 * timeout.
 */
import kotlinx.coroutines.CoroutineScope
import unnamed.functions.oy3
object CoroutineTimeouts {

    /**
     * Returns the current view's insets ([ViewInfo] over its cached [WindowInsetsHolder]) and registers an effect
     * bound to the holder.
     */
    @JvmStatic
    fun rememberViewInfo(composer: Composer): ViewInfo {
        val view = composer.consume(LocalView)
        val viewInfo: androidx.compose.foundation.layout.WindowInsetsHolder = viewInfoFor(view)
        // `or` does not short-circuit, so hasChanged is called for both the info and the view on
        // every pass.
        val changed = composer.changed(viewInfo as Any) or composer.changed(view)
        var effect = composer.Q()
        // The effect is rebuilt when the info or view changed, or when the slot is still empty on
        // first composition.
        if (changed || effect === SlotSentinel.empty) {
            effect = ViewLambdas(viewInfo, view, 20)
            composer.n0(effect)
        }
        kz1.registerEffect(viewInfo, effect as Function1<Any?, Any?>, composer)
        return ViewInfo(viewInfo)
    }

    /** The composition's window insets as an [InsetsHolder] (MarmotCallDispatcher3's default kind reads its spacing). */
    @JvmStatic
    fun currentHolder(composer: Composer): InsetsHolder = InsetsHolder.current(composer)

    /** Returns a cached [WindowInsetsHolder] for [view], creating one if necessary. */
    @JvmStatic
    fun viewInfoFor(view: View): androidx.compose.foundation.layout.WindowInsetsHolder {
        // The holder's own cache, under its lock, keeps concurrent callers from creating two for the same view.
        return androidx.compose.foundation.layout.WindowInsetsHolder.getOrCreateFor(view)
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
    fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) = updateIfChanged(block, composer, value)

    @JvmStatic
    fun e(block: Function2<*, *, *>, composer: Composer, value: Any?) = updateIfChanged(block, composer, value)

    @JvmStatic
    fun update(block: Function2<*, *, *>, composer: Composer, value: Any?) = updateIfChanged(block, composer, value)

    /** Stores [value] and applies [block] with it while inserting or when it differs from the remembered one. */
    @JvmStatic
    fun updateIfChanged(
        block: Function2<*, *, *>,
        composer: Composer,
        value: Any?,
    ) {
        // While inserting, the update always applies; otherwise it applies only when value differs
        // from the remembered one.
        if (composer.inserting || !ListKt.equalsNullSafe(composer.rememberedValue(), value)) {
            composer.n0(value)
            @Suppress("UNCHECKED_CAST")
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }

    /** Creates a [ValueInsets] named [name] with all-zero [InsetsValues]; [id] is not used. */
    @JvmStatic
    fun createPlaceholder(id: Int, name: String): ValueInsets {
        return ValueInsets(InsetsValues(0, 0, 0, 0), name)
    }

    /** Runs [block] with a timeout of [timeout] milliseconds; a timeout that is not positive fails at once. */
    @JvmStatic
    suspend fun withTimeout(
        timeout: Long,
        block: oy3,
    ): Any? {
        // A zero or negative timeout throws before anything is scheduled or run.
        return kotlinx.coroutines.withTimeout(timeout, block as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Runs [block] with a timeout of [timeout] milliseconds and returns null when this timeout
     * fires; a timeout from an outer coroutine is rethrown.
     */
    @JvmStatic
    suspend fun withTimeoutOrNull(
        timeout: Long,
        block: oy3,
    ): Any? {
        return kotlinx.coroutines.withTimeoutOrNull(timeout, block as suspend CoroutineScope.() -> Any?)
    }

    /** The same for a block that Kotlin callers hand in as a suspend function (NetworkHelpers' waits). */
    @JvmStatic
    @JvmName("withTimeoutOrNullBlock")
    suspend fun withTimeoutOrNull(
        timeout: Long,
        block: suspend CoroutineScope.() -> Any?,
    ): Any? = kotlinx.coroutines.withTimeoutOrNull(timeout, block)
}
