package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.functions.oy3

/*
 * MultiTaskCoroutine 5's batched lookup: the inputs go to their keys, blank keys are dropped, the fetch's answers
 * are unwrapped to their values and the empty ones dropped, and the runner looks the values up while lookups are on.
 * MultiTaskCoroutine.kt imports LookupFilter as SharedLambda (the Kotlin SharedLambda answers Any?, a sequence's
 * filter takes a Boolean).
 */

/** A present value: not null, and not blank where it is text. */
private fun isPresent(value: Any?): Boolean = value != null && !(value is CharSequence && value.isBlank())

/** An input's lookup key: text trimmed, any other input as it is. */
class InputMapper private constructor() : (Any?) -> Any? {
    companion object {
        @JvmField
        val INSTANCE = InputMapper()
    }

    override fun invoke(input: Any?): Any? = if (input is CharSequence) input.toString().trim() else input
}

/** The lookup's filters by kind: 3 keeps present keys, 4 keeps the fetch's non-null answers, 22 (a frame wait) keeps all. */
class LookupFilter(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = when (kind) {
        3 -> isPresent(value)
        4 -> value != null
        22 -> true
        else -> throw IllegalArgumentException("LookupFilter has no kind $kind")
    }
}

/** Keeps the fetch's answers that are not failures (a failed item answers its Throwable or a failed Result). */
class OutputFilter private constructor() : (Any?) -> Boolean {
    companion object {
        @JvmField
        val INSTANCE = OutputFilter()
    }

    override fun invoke(output: Any?): Boolean = !(output is Throwable || (output is Result<*> && output.isFailure))
}

/** An answer's value: a Result's value, an entry's or a pair's second, else the answer itself. */
class OutputMapper private constructor() : (Any?) -> Any? {
    companion object {
        @JvmField
        val INSTANCE = OutputMapper()
    }

    override fun invoke(output: Any?): Any? = when (output) {
        is Result<*> -> output.getOrNull()
        is Map.Entry<*, *> -> output.value
        is Pair<*, *> -> output.second
        else -> output
    }
}

/** Keeps the present values. */
class OutputCheck private constructor() : (Any?) -> Boolean {
    companion object {
        @JvmField
        val INSTANCE = OutputCheck()
    }

    override fun invoke(value: Any?): Boolean = isPresent(value)
}

/** Runs the lookup on the values; its answer stands while lookups are on, else the lookup is LookupDisabled. */
object LookupRunner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun execute(values: List<*>, lookup: oy3, enabled: ValueSupplier, continuation: Continuation<*>): Any? =
        suspend {
            val lookupFn = lookup as suspend (Any?) -> Any?
            val answer = lookupFn(values)
            if (enabled.get() as Boolean) answer else LookupDisabled.INSTANCE
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
