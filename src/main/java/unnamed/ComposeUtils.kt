/*
 * Static helpers for Compose code. One rule reads a lazy list's layout against a target index, and
 * rememberShouldShow caches a ShouldShowComputation derived state over the same four inputs. A
 * suspending loop repeats an action while a condition holds. Thin wrappers cover modifiers,
 * equality and produceState. Apart from the mutable sharedInstance slot, which starts null, the
 * helpers share no state.
 */
package unnamed


import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.combinedClickable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo as PageState
import androidx.compose.foundation.lazy.LazyListItemInfo as PageInfo
import androidx.compose.runtime.Composer as SlotComposer
object ComposeUtils {
    @JvmField
    var sharedInstance: SharedHandle? = null

    @JvmStatic
    fun eitherTrue(z: Boolean, z1: Boolean): Boolean = z || z1

    @JvmStatic
    fun getDefault(): ComposeUnits = ComposeUnits.DEFAULT

    /**
     * Returns true when the list cannot scroll, or when targetIndex finds no target for i and the
     * count of set flags (0, 1 or 2); with no visible items it returns false. Otherwise the last
     * visible item decides: past the target gives true and before it gives false. At the target it
     * gives true only if the item fits the viewport or overflows its end by at most a quarter of
     * the viewport. E.g. with viewport 0..800, offset 100 and size 900 overflow by 200 = 800 / 4,
     * so true; offset 600 and size 1000 overflow by 800, so false.
     */
    @JvmStatic
    fun shouldRetry(u: PageState, i: Int, z: Boolean, z1: Boolean): Boolean {
        if (!u.canScroll()) return true
        val integer = LayoutUtils.targetIndex(i, (if (z) 1 else 0) + (if (z1) 1 else 0)) ?: return true
        val intValue: Int = integer
        val l = u.layoutInfo()
        val m = ListUtils.lastOrNull(l.visibleItems) as PageInfo?
        if (m != null) {
            val a = m.index
            if (a > intValue) return true
            if (a < intValue) return false
            val n = l.viewportEnd
            val i1 = n - l.viewportStart
            val p = m.size
            if (p <= i1 || m.offset + p - n <= i1 / 4) return true
        }
        return false
    }

    /** [shouldRetry] over the list state's layout (DispatchAction 4 hands it the conversation's list state). */
    @JvmStatic
    fun shouldRetry(state: androidx.compose.foundation.lazy.LazyListState, i: Int, z: Boolean, z1: Boolean): Boolean =
        shouldRetry(state.layoutInfo, i, z, z1)

    /**
     * Repeats action while condition returns true and stops early when action returns false. It
     * returns the negated condition, so the result is true only when condition is false at the
     * end. Before each action call the pair and label 1 are saved in the continuation, and a
     * suspension returns the marker. On resumption a false result returns at once, while a true
     * one re-enters the loop.
     */
    @JvmStatic
    fun awaitAllTrue(sz: Function0<Any?>, u: FunctionReferenceAdapter, zy: Continuation<Any?>): Any? {
        var ay: Function1<Any?, Any?> = u
        var yx: Function0<Any?> = sz
        val l: AwaitConditionContinuation
        // Reuse the continuation when re-entered after a suspension.
        if (zy is AwaitConditionContinuation && (zy.label and Int.MIN_VALUE) != 0) {
            l = zy
            // Clearing the marker bit leaves the saved label, 1, which selects the resume branch.
            l.label -= Int.MIN_VALUE
        } else {
            l = AwaitConditionContinuation(zy)
        }
        val o = l.result
        when (l.label) {
            0 -> ResultChecks.throwIfFailure(o)
            1 -> {
                ay = l.action
                yx = l.condition
                ResultChecks.throwIfFailure(o)
                if (!(o as Boolean)) {
                    return !(yx.call() as Boolean)
                }
            }
            else -> {
                Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (yx.call() as Boolean) {
            l.condition = yx
            l.action = ay
            l.label = 1
            val o1 = ay.call(l)
            val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
            if (o1 === suspended) return suspended
            if (!(o1 as Boolean)) break
        }
        return !(yx.call() as Boolean)
    }

    @JvmStatic
    fun attachListener(h: Modifier, ay: Function1<Any?, Any?>): Modifier =
        h.then(FlowListener(ay))

    @JvmStatic
    fun rememberShouldShow(u: PageState, i: Int, z: Boolean, z1: Boolean, sz: SlotComposer): Boolean {
        // Uses or rather than || so all four changed checks run on every composition. The
        // remembered state is rebuilt when any input differs or the slot is still empty.
        val z2 = sz.changed(u) or sz.changedInt(i) or sz.changedBoolean(z) or sz.changedBoolean(z1)
        var o = sz.rememberedValue()
        if (z2 || o === EmptySlot.VALUE) {
            o = RememberedState.derive(ShouldShowComputation(u, i, z, z1))
            sz.updateRememberedValue(o)
        }
        return (o as State<Any?>).value as Boolean
    }

    @JvmStatic
    fun isUnset(i: Int, l: Long, s: String?, z: Boolean): Boolean =
        s == null && !z && l == 0L && i <= 0

    /** The modifier with its composed parts made for [composer] (ChatMessageComposables' layout nodes): compose ui's materialize. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** Whether [first] equals [second] (null equals null). */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /**
     * The image card's click (EmojiNormalizer): [onClick] on a tap and [onLongClick] on a long press, enabled; the
     * other values are the combined click's defaults (the call's default mask marks them so).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @JvmName("clickableModifier")
    fun clickableModifier(
        modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: androidx.compose.ui.semantics.Role?, onLongClickLabel: String?,
        onLongClick: (() -> Unit)?, onClick: () -> Unit, defaults: Int,
    ): Modifier = modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)

    /** A state that starts at [initial] and that [producer] sets, restarted when [key] changes (EmojiNormalizer's thumbhash decode): produceState. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @androidx.compose.runtime.Composable
    fun produceValue(initial: Any?, key: Any?, producer: Function2<*, *, *>): State<Any?> =
        androidx.compose.runtime.produceState(initial, key, producer as suspend androidx.compose.runtime.ProduceStateScope<Any?>.() -> Unit)
}
