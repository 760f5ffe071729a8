/*
 * Three-state coroutine: state 0 checks enabled and starts the delay, state 1 resumes after it,
 * and state 2 resumes after the IO lookup in SearchLambdaInner. key and activeState keep baseKey
 * and resultState across that last suspension. The looked-up map is rebuilt with keys passed
 * through ChatListUtils.normalizeKey and set on resultState as a PendingOrder with the key.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import androidx.compose.runtime.MutableState
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.mutableStateOf
import kotlin.collections.builders.MapBuilder

/**
 * Does nothing unless enabled; otherwise waits 275 ms, looks up the results
 * for the trimmed, lower-cased query and publishes them with the base key.
 */
import kotlinx.coroutines.Dispatchers
import unnamed.ChatOrderSnapshot as SourceKey
class SearchLambda(
    val enabled: Boolean,
    val baseKey: SourceKey,
    val source: ChatRepository,
    val filters: List<String>,
    val query: String,
    val resultState: MutableState<MutableState<Any?>?>,
    c: Continuation<Unit>?
) : SuspendLambdaBase(2, c), Function2<Any?, Any?, Any?> {
    /**
     * Copies of baseKey and resultState saved before the lookup and read back when state 2
     * resumes.
     */
    var key: SourceKey? = null
    var activeState: MutableState<MutableState<Any?>?>? = null
    /**
     * 0, 1 and 2 are the valid resume points; any other value logs a warning and returns null.
     */
    var state: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as SearchLambda).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return SearchLambda(enabled, baseKey, source, filters, query, resultState, completion as Continuation<Unit>)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val x: MutableState<MutableState<Any?>?>
        val p: SourceKey?
        val o: Any?
        val jk = COROUTINE_SUSPENDED
        if (state == 2.toByte()) {
            p = key
            x = activeState!!
            rethrowIfFailed(result)
            o = result
        } else {
            when (state) {
                0.toByte() -> {
                    rethrowIfFailed(result)
                    if (!enabled) {
                        return unit
                    } else {
                        state = 1
                        if (UiUtils.delay(275L, this) === jk) {
                            return jk
                        }
                    }
                }
                1.toByte() -> {
                    rethrowIfFailed(result)
                }
                else -> {
                    logCoroutineWarning("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            x = resultState
            activeState = x
            p = baseKey
            key = p
            // Set before the lookup so that a resume lands in the state 2 branch, which skips the
            // delay and the lookup.
            state = 2
            val local0 = source.query
            // Without a source query, or with a blank trimmed query, no lookup runs and
            // TransitionMode.EMPTY is passed to the rebuild step instead.
            var o1: Any? = TransitionMode.EMPTY
            if (local0 != null) {
                // Example: "  Foo " gives trimmed "Foo" and lower "foo", and both go to the lookup
                // block with kind 7.
                val trimmed = query.trim().toString()
                if (trimmed.length != 0) {
                    val lower = trimmed.lowercase(Locale.ROOT)
                    o1 = CoroutineBuilders.withContext(
                        IoDispatcher.INSTANCE,
                        SearchLambdaInner(filters, source, local0, trimmed, lower, null, 7.toByte()),
                        this
                    )
                }
            }
            if (o1 === jk) {
                return jk
            }
            o = o1
        }
        @Suppress("UNCHECKED_CAST") val map = o as Map<String, ResourceEntry>
        val linked = MapBuilder<String, ResourceEntry>()
        val entrySet = map.entries
        for (i in entrySet) {
            val k = i.key
            val v = i.value
            // When two keys normalize to the same value, putIfAbsent keeps the one met first in
            // iteration order.
            val normalized = ChatListUtils.normalizeKey(k)
            linked.putIfAbsent(normalized, v)
        }
        val returnState = linked.build()
        (x as MutableState<Any?>).value = PendingOrder(p, returnState)
        return unit
    }

}
