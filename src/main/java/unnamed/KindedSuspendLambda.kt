/*
 * Each instance is one suspend block whose behaviour is fixed by kind: 0 resets a boolean state
 * after a delay, 1 calls an action, 2 and 4 to 6 scroll a list, a container or a pager, 3 awaits a
 * navigation entry, 7 runs a store block, and 8 reloads an account after a delay. Constructors set
 * kind, store the captured object in payload and a number in index. create copies them into a
 * fresh instance for each call, invoke runs that copy, and invokeSuspend branches on kind. In
 * every kind but 1, invoked tells a first run from a resumption.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons


import androidx.compose.foundation.lazy.LazyListState
// Runs one of several suspend blocks, chosen by kind; payload and index carry what the block captured.
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
// Kind 6 scrolls a scroll state as animateScrollTo does (the Java files' ScrollRequest is a scroll bookmark).
import unnamed.ScrollAnimationRequest as ScrollRequest
class KindedSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    val kind: Byte
    /**
     * index is a var because kind 7's create overwrites it with the invocation argument; kinds 0
     * and 8 use it as a delay in milliseconds, the other kinds as a target item, pixel offset,
     * page or entry.
     */
    var index: Int = 0
    val payload: Any?
    var invoked: Boolean = false

    constructor(index: Int, state: MutableState<Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        this.index = index
        payload = state
    }

    /**
     * The Long delay is narrowed with toInt here and widened again with toLong, so only delays
     * within Int range keep their value.
     */
    constructor(delayMillis: Long, repository: AccountRepository?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 8
        index = delayMillis.toInt()
        payload = repository
    }

    /**
     * Kind 3: index selects the navigator entry whose deferred result the block awaits.
     */
    constructor(session: NavigationSession?, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        kind = 3
        payload = session
        this.index = index
    }

    /**
     * Kind 7 leaves index at 0 here; create sets it from the invocation argument.
     */
    constructor(holder: StoreHolder?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 7
        payload = holder
    }

    /**
     * Used by create for kinds 2, 4, 5 and 6, which pass their kind explicitly.
     */
    constructor(payload: Any?, index: Int, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.payload = payload
        this.index = index
    }

    /**
     * For kind 1, invoked is a captured condition, not a resumption marker: the action runs only
     * if it is true and index is positive.
     */
    constructor(index: Int, invoked: Boolean, action: Function0<Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        this.index = index
        this.invoked = invoked
        payload = action
    }

    /**
     * Every branch rebuilds from this instance's fields, so the fresh copy starts with invoked
     * false, except kind 1, which carries it over; any kind outside 0 to 7 comes back as kind 8.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> KindedSuspendLambda(index, payload as MutableState<Any?>?, completion)
            1 -> KindedSuspendLambda(index, invoked, payload as Function0<Any?>?, completion)
            2 -> KindedSuspendLambda(payload as LazyListState?, index, completion, 2.toByte())
            3 -> KindedSuspendLambda(
                payload as NavigationSession?,
                completion,
                index,
            )
            4 -> KindedSuspendLambda(payload as ScrollHost?, index, completion, 4.toByte())
            5 -> KindedSuspendLambda(payload as PagerController?, index, completion, 5.toByte())
            6 -> KindedSuspendLambda(payload as ScrollRequest?, index, completion, 6.toByte())
            7 -> {
                val lambda = KindedSuspendLambda(payload as StoreHolder?, completion)
                // For kind 7 the invocation argument becomes index: invoking with 1 or -1 lets
                // invokeSuspend run the store block, while 0 or 2 returns at once.
                lambda.index = (value as Number).toInt()
                lambda
            }
            else -> KindedSuspendLambda(index.toLong(), payload as AccountRepository?, completion)
        }
    }

    /**
     * Kind 1 discards what invokeSuspend returns and answers Unit; the other kinds return its
     * result, which may be the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            1 -> {
                (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as KindedSuspendLambda).invokeSuspend(unit)
                unit
            }
            // Kind 5 receives the pager's scroll scope as its first argument; the block does not
            // use the scope itself.
            5 -> (create(p1 as ScrollScope2?, p2 as Continuation<Any?>?) as KindedSuspendLambda).invokeSuspend(unit)
            7 -> {
                // Kind 7 takes a number, not a scope, as its first argument.
                val intValue = (p1 as Number).toInt()
                (create(intValue, p2 as Continuation<Any?>?) as KindedSuspendLambda).invokeSuspend(unit)
            }
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as KindedSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Every branch but 1 sets invoked before its suspending call. When that call suspends, the
     * resumed run sees invoked true, rethrows a failed result and does only what follows the call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // The state must hold a Boolean: when it is false nothing happens; when it is true
                // it is reset to false after index milliseconds, whether the delay completes at
                // once or through resumption.
                val state = payload as MutableState<Any?>
                if (invoked) {
                    if (!invoked) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ChatSupport.rethrowIfFailed(result)
                    state.value = false
                } else {
                    ChatSupport.rethrowIfFailed(result)
                    if (state.value as Boolean) {
                        invoked = true
                        if (UiUtils.delay(index.toLong(), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                        state.value = false
                    }
                }
                return Unit
            }
            1 -> {
                ChatSupport.rethrowIfFailed(result)
                // Runs synchronously and never suspends; with index 0 or below, or invoked false,
                // the action is skipped.
                if (index > 0 && invoked) {
                    (payload as Function0<Any?>).invoke()
                }
                return Unit
            }
            2 -> {
                val state = payload as LazyListState
                if (invoked) {
                    if (!invoked) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ChatSupport.rethrowIfFailed(result)
                } else {
                    ChatSupport.rethrowIfFailed(result)
                    // No scroll starts while one is in progress or when the first visible item
                    // already equals index; for example, first visible 5 with index 5 does
                    // nothing.
                    if (!state.scrollState.isScrolling()) {
                        val current = (state.position.firstVisible as MutableIntState).intValue
                        val target = index
                        if (current != target) {
                            invoked = true
                            // Snaps to the item with zero offset; a suspended scroll resumes into
                            // the invoked branch and returns Unit.
                            if (state.scrollTo(target, 0, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                return CoroutineSingletons.COROUTINE_SUSPENDED
                            }
                        }
                    }
                }
                return Unit
            }
            3 -> {
                var value = result
                if (invoked) {
                    if (invoked) {
                        ChatSupport.rethrowIfFailed(value)
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ChatSupport.rethrowIfFailed(value)
                    // entryAt must yield a CompletableDeferred. The block's result is its awaited
                    // value, returned directly when it is ready, or after resumption once
                    // rethrowIfFailed passes it.
                    val state = (payload as NavigationSession).navigator().entryAt(index)
                    invoked = true
                    value = (state as CompletableDeferred<Any?>).await(this)
                }
                return value
            }
            4 -> {
                if (invoked) {
                    if (!invoked) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ChatSupport.rethrowIfFailed(result)
                } else {
                    ChatSupport.rethrowIfFailed(result)
                    // Here index is a pixel value for the container's scroll state, not an item
                    // index.
                    val view = (payload as ScrollHost).scroller
                    val target = index
                    invoked = true
                    if (view.scrollTo(target, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            5 -> {
                val state = payload as PagerController
                if (invoked) {
                    if (!invoked) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ChatSupport.rethrowIfFailed(result)
                } else {
                    ChatSupport.rethrowIfFailed(result)
                    invoked = true
                    // The moveTo below runs on both paths, once the first layout has happened,
                    // whether or not the wait suspended.
                    if (state.awaitReady(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                // positionOf clamps the page: index 7 with 5 pages snaps to page 4, and any index
                // goes to 0 while there are no pages.
                state.moveTo(state.positionOf(index), 0.0f, true)
                return Unit
            }
            6 -> {
                if (invoked) {
                    if (!invoked) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ChatSupport.rethrowIfFailed(result)
                } else {
                    ChatSupport.rethrowIfFailed(result)
                    val state = payload as ScrollRequest
                    val view = state.list
                    val target = index
                    val adapter = state.spec
                    invoked = true
                    // The scroll is given as a delta from the current position: target 300 at
                    // position 120 scrolls by 180, using the request's spec.
                    val ok = DelayKt.scrollBy(view, target - view.position.current(), adapter, this)
                    if (ok == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            7 -> {
                if (invoked) {
                    if (!invoked) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ChatSupport.rethrowIfFailed(result)
                } else {
                    ChatSupport.rethrowIfFailed(result)
                    // Only 1 or -1 passes, since Math.abs accepts both signs; a null store also
                    // ends the block without running anything.
                    if (Math.abs(index) == 1) {
                        val s = (payload as StoreHolder).store
                        if (s != null) {
                            invoked = true
                            // The store block is a SwitchableSuspendLambda of kind 0x10, run
                            // through ArithmeticGuard.runBlock with this continuation; when it
                            // returns the suspension marker, this block suspends as well.
                            val ok =
                                ArithmeticGuard.runBlock(
                                    SwitchableSuspendLambda(s, null, 0x10.toByte()),
                                    this,
                                )
                            if (ok == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                return CoroutineSingletons.COROUTINE_SUSPENDED
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                if (invoked) {
                    if (!invoked) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ChatSupport.rethrowIfFailed(result)
                } else {
                    ChatSupport.rethrowIfFailed(result)
                    // Kind 8 waits index milliseconds first, so the account is checked as it
                    // stands after the wait.
                    val delayMillis = index.toLong()
                    invoked = true
                    if (UiUtils.delay(delayMillis, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                val state = payload as AccountRepository
                // The reload happens only if the repository is not busy, is ready and is attached
                // at that moment; otherwise the block ends with no effect.
                if (!state.status.busy && state.isReady() && state.isAttached()) {
                    state.reload()
                }
                return Unit
            }
        }
    }
}

/*
 * Kind 5 is Compose's PagerState.scrollToPage: the block it runs in the pager's scroll scope, which waits for the
 * pager's first layout and then snaps to the page, coerced into the pager's range, with no offset. Its names are the
 * pager state's, under the names the block calls them by.
 */

/** The pager that kind 5 moves. */
private typealias PagerController = androidx.compose.foundation.pager.PagerState

/** The scroll scope the pager hands the block (kind 5's receiver). */
private typealias ScrollScope2 = androidx.compose.foundation.gestures.ScrollScope

/** Waits for the pager's first layout, as the pager does before it scrolls. */
private fun PagerController.awaitReady(continuation: Continuation<Any?>): Any? =
    suspend { awaitLayoutModifier.waitForFirstLayout() }.startCoroutineUninterceptedOrReturn(continuation)

/** Snaps to [page] with [offsetFraction], remeasuring at once when [forceRemeasure]. */
private fun PagerController.moveTo(page: Int, offsetFraction: Float, forceRemeasure: Boolean) =
    snapToItem(page, offsetFraction, forceRemeasure)

/** [page] coerced into the pager's pages (0 while it has none). */
private fun PagerController.positionOf(page: Int): Int = if (pageCount > 0) page.coerceIn(0, pageCount - 1) else 0

/*
 * Kind 2 is LazyListState.scrollToItem guarded by the list's own state: nothing while a scroll runs or
 * when the first visible item is already the target. Its names are the list state's (foundation keeps
 * the scroll position, LazyListScrollPosition, internal: ListPositionHolder reads its index as the
 * conversation's scroll command does).
 */

/** The list's scrollable state: the list state itself. */
private val LazyListState.scrollState: LazyListState
    get() = this

/** Whether a scroll of the list is running. */
private fun LazyListState.isScrolling(): Boolean = isScrollInProgress

/** The list's scroll position. */
private val LazyListState.position: ListPositionHolder
    get() = positionHolder

/** The index of the first visible item, as the position's int state. */
private val ListPositionHolder.firstVisible: MutableIntState
    get() = counter

/** Snaps the list to [index] at [offset], as the state machine calls it with its own continuation. */
private fun LazyListState.scrollTo(index: Int, offset: Int, continuation: Continuation<Any?>): Any? =
    suspend { scrollToItem(index, offset) }.startCoroutineUninterceptedOrReturn(continuation)

/** Kind 4: the container's scroll state moved to [value] (pixels), with the state machine's continuation. */
private fun androidx.compose.foundation.ScrollState.scrollTo(value: Int, continuation: Continuation<Any?>): Any? =
    suspend { scrollTo(value) }.startCoroutineUninterceptedOrReturn(continuation)
