/*
 * Scrolls a ConversationScrollCommand repeatedly as a hand-written suspend lambda. When startCount
 * is zero or less, it scrolls once to the index from countProvider. Otherwise it runs startCount
 * rounds, and each round calls defaultDelayer and then scrolls to the value countProvider gives at
 * that moment. Locals are saved into fields before each suspending call, and resumeState tells
 * invokeSuspend where to continue when it is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("EXPOSED_SUPER_CLASS")
class RepeatWithDelay(
    val startCount: Int,
    val countProvider: Function0<Any?>,
    val defaultDelayer: Function1<Any?, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var action: Any? = null
    var totalCount: Int = 0
    var currentIndex: Int = 0
    var lastIndex: Int = 0
    var countSource: Function0<Any?>? = null
    var delayer: Function1<Any?, Any?>? = null
    var resumeState: Byte = 0

    /**
     * Each invoke runs on a fresh copy made here, with the receiver stored as action, so state
     * from one run does not carry into another.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val copy = RepeatWithDelay(startCount, countProvider, defaultDelayer, completion as Continuation<Any?>)
        copy.action = value
        return copy
    }

    // resumeState: 0 = start, 1 = after the single scroll, 2 = after a delay, 3 = after a scroll in the loop
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val action = action as ConversationScrollCommand?
        var total: Int
        var source: Function0<Any?>
        var delay: Function1<Any?, Any?>
        var index: Int
        var delayed: Boolean

        when (resumeState.toInt()) {
            0 -> {
                result.throwOnFailure()
                source = countProvider
                total = startCount
                // For example, startCount 0 gives one scroll with resumeState 1, and resuming in
                // state 1 just returns Unit.
                if (total <= 0) {
                    val intValue = (source.invoke() as Number).toInt()
                    this.action = null
                    resumeState = 1
                    if (action!!.scrollToIndex(intValue, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                delay = defaultDelayer
                index = 0
                delayed = false
            }
            1 -> {
                result.throwOnFailure()
                return Unit
            }
            // After a delay, delayed is true, so the loop skips the delayer and goes straight to
            // the scroll for the same index.
            2 -> {
                total = totalCount
                index = currentIndex
                source = countSource!!
                delay = delayer!!
                result.throwOnFailure()
                delayed = true
            }
            3 -> {
                total = totalCount
                source = countSource!!
                delay = delayer!!
                result.throwOnFailure()
                // After a scroll the index moves on; with startCount 3, for example, rounds run
                // for index 0, 1 and 2, and index 3 ends the loop.
                index = currentIndex + 1
                delayed = false
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (true) {
            if (!delayed) {
                if (index >= total) {
                    return Unit
                }
                // Fields are written before each suspending call because the locals are lost when
                // COROUTINE_SUSPENDED is returned, and states 2 and 3 restore them from here.
                this.action = action
                delayer = delay
                countSource = source
                totalCount = total
                currentIndex = index
                lastIndex = index
                resumeState = 2
                if (delay.invoke(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // countProvider is read anew each round, so the scroll target may differ between
            // rounds.
            val intValue2 = (source.invoke() as Number).toInt()
            this.action = action
            delayer = delay
            countSource = source
            totalCount = total
            currentIndex = index
            lastIndex = index
            resumeState = 3
            if (action!!.scrollToIndex(intValue2, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            index++
            delayed = false
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as RepeatWithDelay).invokeSuspend(Result.success(Unit))
    }
}
