/*
 * Wraps one target object whose type depends on the constructor and tag, and each method casts
 * target to the type it needs before using it. Depending on the instance, that target may be a
 * float buffer, a Parcel, a LazyListState, a RecyclerView layout manager, a SettableFuture
 * completed from OkHttp callbacks, an AtomicLong counter, an fp delegate whose images are
 * rewrapped, or a provider that w shuts down. A method whose cast does not match the target's
 * actual type throws ClassCastException, so each instance supports only the methods for its
 * target. The static parsePathData turns an SVG path string into PathNode objects, using a
 * handler's FloatArray target as a growable argument buffer.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import java.io.IOException
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import androidx.compose.foundation.lazy.LazyListState
import kotlin.Pair as KeyedEntry
import androidx.arch.core.util.Function
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.internal.CameraCaptureResultImageInfo
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.ui.graphics.vector.PathNode
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import okhttp3.Response
/**
 * Multi-purpose implementation whose behaviour is selected by [tag] and backed by [target].
 */
public class CompositeHandler : ud3, fj7, o40, cz3, l74, hh4, dv0, AsyncFunction<Any?, Any?>, nw9 {
    /**
     * Picks which target the tag-only constructor creates and which branch w takes: 9 closes an
     * eh4 target, and any other value shuts down a provider.
     */
    @JvmField
    val tag: Byte

    /**
     * Mutable because parsePathData swaps in a larger FloatArray when the buffer fills.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, tag: Byte) {
        this.tag = tag
        this.target = target
    }

    /**
     * target stays null until assigned; the Boolean argument is not stored.
     */
    constructor(title: Byte, isIncoming: Boolean) {
        this.tag = title
    }

    constructor(textView: TextView) {
        this.tag = 0.toByte()
        this.target = EmojiTextViewHelper(textView)
    }

    /**
     * The tag is always 26 and target is the UUID; the Int, ByteArray and UUID array are not
     * stored.
     */
    constructor(accessibilityDelegateCompat: UUID, enabled: Int, annotatedAt: ByteArray, shape: Array<UUID?>) : super() {
        this.tag = 26.toByte()
        this.target = accessibilityDelegateCompat
    }

    /**
     * Tag 17 stores the ny2 lookup for ExtraCroppingQuirk, 21 a WorkerConfig, and 27 the
     * AtomicLong used by reset and drain; any other tag gets an LruMap with capacity 5.
     */
    constructor(tag: Byte) : super() {
        this.tag = tag
        when (tag.toInt()) {
            17 -> this.target = ny2.a().b(ExtraCroppingQuirk::class.java)
            21 -> this.target = WorkerConfig(2, null, 3.toByte())
            27 -> this.target = AtomicLong(0L)
            else -> this.target = LruMap(5, 1.0f, false, 1.toByte())
        }
    }

    companion object {
        /**
         * Parse a path string into a list of path nodes.
         *
         * @param nodes holder whose [target] float array is used as the argument buffer;
         *              the buffer is replaced by a larger one when it fills up.
         * @param pathData The string representing a path, the same as "d" string in svg file.
         * @return the parsed path nodes
         */
        @JvmStatic
        fun parsePathData(
            nodes: CompositeHandler,
            pathData: String
        ): ArrayList<Any> {
            val result = ArrayList<Any>()
            // Trims characters at or below ' ' (space and control characters) from both ends; for
            // "  M1 2 " start becomes 2 and length becomes 6.
            var length = pathData.length
            var start = 0
            while (start < length && pathData[start] <= ' ') {
                start++
            }
            while (length > start && pathData[length - 1] <= ' ') {
                length--
            }
            // Number of arguments parsed for the current command; the buffer slots past it hold
            // stale values.
            var count = 0
            while (start < length) {
                var next: Int
                var command: Char
                // Skip ahead to the next command letter (any letter except e/E).
                do {
                    next = start + 1
                    command = pathData[start]
                    // OR-ing 0x20 folds ASCII capitals to lower case, for example 'M' (0x4D)
                    // becomes 'm' (0x6D), and the product is <= 0 only for 'a'..'z'. The letter e
                    // is excluded because it marks exponents inside numbers such as 1e5.
                    val lower = command.code or 0x20
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    if (next >= length) {
                        command = '\u0000'
                        break
                    }
                    start = next
                } while (true)
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    // Close-path takes no arguments, so no numbers are read and the Z branch
                    // ignores count.
                    if (lower != 'z'.code) {
                        while (next < length && pathData[next] <= ' ') {
                            next++
                        }
                        val isArc = lower == 'a'.code
                        count = 0
                        var value: Float
                        do {
                            // The two arc flags (arguments 3 and 4) are read from a single character each.
                            val packed = if (isArc && 3 <= count && count < 5) {
                                // Capping the end at next + 1 makes each flag exactly one
                                // character long, so "11" is read as two separate flags.
                                s7b.c(next, Math.min(next + 1, length), pathData)
                            } else {
                                s7b.c(next, length, pathData)
                            }
                            // High 32 bits: index after the number; low 32 bits: the float's bits.
                            next = (packed ushr 32).toInt()
                            value = Float.fromBits((packed and 0xffffffffL).toInt())
                            // A NaN value means no number could be read at next; it is not stored,
                            // and it ends the argument loop.
                            if (!value.isNaN()) {
                                val buffer = nodes.target as FloatArray
                                val newCount = count + 1
                                buffer[count] = value
                                // After each write, a full buffer is replaced by one twice the new
                                // count, so the next write always fits; with size 4, storing the
                                // fourth value gives a new array of size 8.
                                if (newCount >= buffer.size) {
                                    val grown = FloatArray(newCount * 2)
                                    nodes.target = grown
                                    System.arraycopy(buffer, 0, grown, 0, buffer.size)
                                }
                                count = newCount
                            }
                            // Whitespace and commas both separate numbers.
                            while (next < length && (pathData[next] <= ' ' || pathData[next] == ',')) {
                                next++
                            }
                        } while (next < length && !value.isNaN())
                    }
                    // Read again because the growth step may have replaced the array.
                    val args = nodes.target as FloatArray
                    when (command) {
                        'A' -> {
                            // Each arc uses 7 arguments, and leftovers that do not fill a group
                            // are dropped; with count 15, nodes are built at i = 0 and 7. A flag
                            // counts as true when it is nonzero.
                            for (i in 0..count - 7 step 7) {
                                result.add(
                                    PathNode.ArcTo(
                                        args[i], args[i + 1], args[i + 2],
                                        args[i + 3].compareTo(0.0f) != 0,
                                        args[i + 4].compareTo(0.0f) != 0,
                                        args[i + 5], args[i + 6]
                                    )
                                )
                            }
                        }
                        'C' -> {
                            // Six arguments per curve; q07Upper builds the absolute node.
                            for (i in 0..count - 6 step 6) {
                                result.add(q07Upper(args, i))
                            }
                        }
                        'H' -> {
                            // One node per argument.
                            for (i in 0..count - 1) {
                                result.add(PathNode.HorizontalTo(args[i]))
                            }
                        }
                        'L' -> {
                            for (i in 0..count - 2 step 2) {
                                result.add(PathNode.LineTo(args[i], args[i + 1]))
                            }
                        }
                        'M' -> {
                            // The first pair is the move and every later pair becomes a line; "M1
                            // 2 3 4" gives MoveTo(1,2) and LineTo(3,4). With fewer than 2
                            // arguments, no node is emitted.
                            val last = count - 2
                            if (last >= 0) {
                                result.add(PathNode.MoveTo(args[0], args[1]))
                                for (i in 2..last step 2) {
                                    result.add(PathNode.LineTo(args[i], args[i + 1]))
                                }
                            }
                        }
                        'Q' -> {
                            for (i in 0..count - 4 step 4) {
                                result.add(PathNode.QuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                            }
                        }
                        'S' -> {
                            for (i in 0..count - 4 step 4) {
                                result.add(PathNode.ReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                            }
                        }
                        'T' -> {
                            for (i in 0..count - 2 step 2) {
                                result.add(PathNode.ReflectiveQuadTo(args[i], args[i + 1]))
                            }
                        }
                        'V' -> {
                            for (i in 0..count - 1) {
                                result.add(PathNode.VerticalTo(args[i]))
                            }
                        }
                        'Z', 'z' -> {
                            // Emits exactly one close node for either case, whatever count holds.
                            result.add(h07.c)
                        }
                        'a' -> {
                            for (i in 0..count - 7 step 7) {
                                result.add(
                                    PathNode.RelativeArcTo(
                                        args[i], args[i + 1], args[i + 2],
                                        args[i + 3].compareTo(0.0f) != 0,
                                        args[i + 4].compareTo(0.0f) != 0,
                                        args[i + 5], args[i + 6]
                                    )
                                )
                            }
                        }
                        'c' -> {
                            for (i in 0..count - 6 step 6) {
                                result.add(PathNode.RelativeCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                            }
                        }
                        'h' -> {
                            for (i in 0..count - 1) {
                                result.add(PathNode.RelativeHorizontalTo(args[i]))
                            }
                        }
                        'l' -> {
                            for (i in 0..count - 2 step 2) {
                                result.add(PathNode.RelativeLineTo(args[i], args[i + 1]))
                            }
                        }
                        'm' -> {
                            val last = count - 2
                            if (last >= 0) {
                                result.add(PathNode.RelativeMoveTo(args[0], args[1]))
                                for (i in 2..last step 2) {
                                    result.add(PathNode.RelativeLineTo(args[i], args[i + 1]))
                                }
                            }
                        }
                        'q' -> {
                            for (i in 0..count - 4 step 4) {
                                result.add(PathNode.RelativeQuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                            }
                        }
                        's' -> {
                            for (i in 0..count - 4 step 4) {
                                result.add(PathNode.RelativeReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                            }
                        }
                        't' -> {
                            for (i in 0..count - 2 step 2) {
                                result.add(PathNode.RelativeReflectiveQuadTo(args[i], args[i + 1]))
                            }
                        }
                        'v' -> {
                            for (i in 0..count - 1) {
                                result.add(PathNode.RelativeVerticalTo(args[i]))
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // Resumes scanning just after the arguments consumed above.
                    start = next
                } else {
                    // Here next has reached length, so the outer loop ends.
                    start = next
                }
            }
            return result
        }

        private fun q07Upper(args: FloatArray, i: Int): Any =
            PathNode.CurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5])

        @JvmStatic
        fun wrapImage(image: eh4?): ya8? {
            if (image == null) {
                return null
            }
            val marker = mz8.b
            return ya8(image, Size(image.c(), image.b()), CameraCaptureResultImageInfo(u70(image.H().c(), null, marker)))
        }
    }

    fun writeLong(value: Long) {
        // The flags from x89.b are compared against 0, 2^32 (4294967296) and 2^33 (8589934592) to
        // give type bytes 0, 1 and 2; any other flags also produce type 0.
        val flags: Long = x89.b(value)
        var type: Int
        if (z89.a(flags, 0L)) {
            type = 0
        } else if (z89.a(flags, 4294967296L)) {
            type = 1
        } else if (z89.a(flags, 8589934592L)) {
            type = 2
        } else {
            type = 0
        }
        this.writeByte2(type.toByte())
        // The value follows the type byte unless the type is 0.
        if (!z89.a(x89.b(value), 0L)) {
            this.writeFloat2(x89.c(value))
        }
    }

    /**
     * Persistent callbacks are never removed. Removal holds the list's monitor, and a callback
     * that is not in the list leaves it unchanged.
     */
    fun unregisterCallback(callback: CallbackHandle) {
        if (callback.persistent) {
            return
        }

        val callbacksHolder: CallbackRegistry = this.target as CallbackRegistry
        val callbacks: MutableList<CallbackHandle?> = callbacksHolder.callbacks
        synchronized(callbacks) {
            callbacksHolder.callbacks.remove(callback)
        }
    }

    /**
     * If the item's value from getDelayById is positive, k runs once with it. Otherwise k runs
     * with 0, the value is looked up again after that call, and k runs a second time with the new
     * value, which is 0 if the item is still not found.
     */
    suspend fun invokeSuspendWithDelay(mode: Int): Any? {
        val state = target as LazyListState
        val delay = getDelayById(mode)
        return if (delay > 0) {
            state.k(mode, delay)
        } else {
            state.k(mode, 0)
            state.k(mode, getDelayById(mode))
        }
    }

    /**
     * Iterates target as an Iterable, so target must implement it.
     */
    override fun E(): Iterator<*> = (target as Iterable<*>).iterator()

    @Suppress("UNCHECKED_CAST")
    suspend fun retryWithBackoff(
        predicate: NotificationTask2,
        operation: NotificationWakeJob,
        log: RetryCallbackDispatcher
    ): RetryOutcome {
        // Waits after failed attempts 1, 2 and 3 are 1000, 2000 and 4000 ms. Attempt 4 sets an
        // outcome on every path, so the loop never reaches checkNotNull with null.
        val maxAttempt = 4
        var attempt = 0
        var outcome: RetryOutcome? = null
        var delayMs = 1000L
        while (outcome == null && attempt < maxAttempt) {
            val attempt1 = attempt + 1
            // A predicate that fails before running reports the number of attempts completed so
            // far, not counting this one.
            if (!predicate()) {
                outcome = RecoveryBoundaryChanged(attempt)
                attempt = attempt1
                continue
            }
            // runCatching catches every Throwable, cancellation included, so the next checks
            // rethrow the kinds that must not be retried.
            val error = runCatching { operation() }.exceptionOrNull()
            if (error is CancellationException) {
                throw error
            }
            if (error is VirtualMachineError || error is LinkageError || error is ThreadDeath) {
                throw error
            }
            if (error == null) {
                // The predicate is checked again after success, so a change during the operation
                // yields RecoveryBoundaryChanged instead of StartedState.
                outcome = if (predicate()) StartedState(attempt1) else RecoveryBoundaryChanged(attempt1)
            } else {
                var failureName = error.javaClass.simpleName
                // simpleName is empty for anonymous classes, so those get a fixed name.
                if (failureName.isBlank()) {
                    failureName = "UnknownFailure"
                }
                if (predicate()) {
                    if (attempt1 == maxAttempt) {
                        // The final failure is logged with a null delay because no wait follows
                        // it.
                        log(attempt1, null, failureName)
                        outcome = FailedAttempt(attempt1, failureName)
                    } else {
                        // Before the wait, the attempt number, the coming delay and the failure
                        // name are logged; target is then called as the suspending delay function.
                        log(attempt1, delayMs, failureName)
                        (target as suspend (Long) -> Unit)(delayMs)
                        // Double the wait before the next attempt, capped at 8 seconds.
                        delayMs = minOf(delayMs * 2, 8000L)
                    }
                } else {
                    outcome = RecoveryBoundaryChanged(attempt1)
                }
            }
            attempt = attempt1
        }
        return checkNotNull(outcome)
    }

    fun getDelayById(id: Int): Int {
        // Finds the entry in h().l whose a equals id and returns its p, or 0 when no entry
        // matches.
        val element = (target as LazyListState).h().l.find { (it as LazyListItemInfo).a == id } as LazyListItemInfo?
        return element?.p ?: 0
    }

    /**
     * Same two-step pattern as invokeSuspendWithDelay, but calls f instead of k.
     */
    suspend fun delayedInvoke(page: Int): Any? {
        val state = target as LazyListState
        val delay = getDelayById(page)
        return if (delay > 0) {
            state.f(page, delay)
        } else {
            state.f(page, 0)
            state.f(page, getDelayById(page))
        }
    }

    /**
     * Applies target as a synchronous Function and passes its result to o8b.h to obtain the
     * returned future.
     */
    override fun apply(t: Any?): ListenableFuture<Any?> = o8b.h((target as Function<Any?, Any?>).apply_2(t))

    /**
     * This method and the other one-line overrides on fp (c, close, f, h, r, getSurface) forward
     * directly to target; only e and t change the result, by wrapping images.
     */
    override fun b(): Int = (target as fp).b()

    override fun c(): Int = (target as fp).c()

    override fun close() {
        (target as fp).close()
    }

    override fun d(result: Any?) {
        // Nothing to do when the result arrives.
    }

    /**
     * Passes through wrapImage, so a null image from the delegate stays null.
     */
    override fun e(): eh4? = wrapImage((target as fp).e())

    override fun f(): Int = (target as fp).f()

    override fun g(child: View): Int {
        // Top edge minus the decoration inset and top margin; with top 100, inset 10 and margin 5,
        // the result is 85.
        val layoutParams: ViewGroup.MarginLayoutParams = child.layoutParams as RecyclerView.LayoutParams
        return child.top - (child.layoutParams as RecyclerView.LayoutParams).b.top - layoutParams.topMargin
    }

    override fun get(): Any? {
        // target is itself an fj7 whose get returns a Context. When the package name is null,
        // ow9.a receives the message and null is returned.
        val packageName = ((target as fj7).get() as Context).packageName
        if (packageName != null) {
            return packageName
        }
        ow9.a("Cannot return null from a non-@Nullable @Provides method")
        return null
    }

    override fun getSurface(): Surface? = (target as fp).getSurface()

    override fun h() {
        (target as fp).h()
    }

    override fun i(result: Any?): Any? {
        // requireNotNull throws IllegalArgumentException when expiresAt is missing; otherwise kind
        // and expiresAt are returned as a Pair.
        val outcome = result as DeleteOutcome
        val kind = outcome.value.kind
        val expiresAt = requireNotNull(outcome.expiresAt)
        return KeyedEntry(kind, expiresAt)
    }

    override fun j(call: Call, response: Response) {
        val future = target as SettableFuture<Any?>
        // The response is stored only when m0.e0.b accepts it with null as the expected current
        // value, and m0.d runs only then.
        if (m0.e0.b(future, null, response)) {
            m0.d(future)
        }
    }

    /**
     * Hands value to g on the CompletableDeferred target and returns its result.
     */
    override fun k(value: z34): Any? = (target as CompletableDeferred<Any?>).g(value)

    override fun l(): Int = (target as RecyclerView.LayoutManager).F()

    override fun m(): Int {
        val layoutManager = target as RecyclerView.LayoutManager
        // n minus C() of the layout manager.
        return layoutManager.n - layoutManager.C()
    }

    override fun n(listener: gh4, executor: Executor) {
        (target as fp).n(u31(this, listener, 9.toByte()), executor)
    }

    override fun o(call: Call, exception: IOException) {
        val future = target as SettableFuture<Any?>
        // Same completion path as j, with the IOException wrapped in f0 as the stored value.
        val failure = f0(exception)
        if (m0.e0.b(future, null, failure)) {
            m0.d(future)
        }
    }

    /**
     * Delegates to xd3.e with null as the second argument.
     */
    override fun p(path: String?): Any? = (target as xd3).e(path, null)

    override fun q(index: Int): View? = (target as RecyclerView.LayoutManager).t(index)

    override fun r(): Int = (target as fp).r()

    override fun s(child: View): Int {
        // Bottom edge plus the decoration inset and bottom margin; 200 + 10 + 5 gives 215.
        val layoutParams: ViewGroup.MarginLayoutParams = child.layoutParams as RecyclerView.LayoutParams
        return child.bottom + (child.layoutParams as RecyclerView.LayoutParams).b.bottom + layoutParams.bottomMargin
    }

    override fun t(): eh4? = wrapImage((target as fp).t())

    fun reset() = (target as AtomicLong).set(0L)

    /**
     * getAndSet reads and zeroes in one atomic step, so a concurrent update lands either in the
     * returned value or after the reset.
     */
    fun drain(): Long {
        return (target as AtomicLong).getAndSet(0L)
    }

    override fun w(throwable: Throwable?) {
        // The throwable is not inspected; only the tag decides what is released.
        when (tag.toInt()) {
            9 -> {
                (target as eh4).close()
            }
            else -> {
                val provider = target as g90
                val shutdown = j25(provider, 0.toByte())
                // When x2b.g() is true, shutdown runs right away. Otherwise it is posted to the
                // main looper and this thread waits up to 30 s on the latch handed to b99; a
                // timeout throws IllegalStateException and an interrupt is rethrown wrapped in
                // mn1.
                if (x2b.g()) {
                    shutdown.run()
                } else {
                    val latch = CountDownLatch(1)
                    mca.O(
                        "Unable to post to main thread",
                        Handler(Looper.getMainLooper()).post(b99(shutdown, latch, 2.toByte()))
                    )
                    try {
                        if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                            throw IllegalStateException("Timeout to wait main thread execution")
                        }
                    } catch (interrupted: InterruptedException) {
                        throw mn1(interrupted, 0)
                    }
                }
                val cameraX = provider.d as i21?
                val future: ListenableFuture<Any?>
                // Without a d object there is nothing to stop, so the future is ji4.Z.
                if (cameraX != null) {
                    val repository = cameraX.n
                    val listeners = repository.n
                    // Before the state check, an entry built from the provider is handed to bl1.m0
                    // with the repository's listeners.
                    bl1.m0(v(provider, 21.toByte()), listeners)
                    val current = provider.d as i21
                    // Pending "retry_token" messages are cancelled under the lock b. State 0 sets
                    // p to 5 and gives ji4.Z; state 1 throws; states 2 and 3 set p to 5, run i21.a
                    // on r and store a new q; every nonzero state returns q.
                    future = synchronized(current.b) {
                        current.e.removeCallbacksAndMessages("retry_token")
                        val state = vj2.D(current.p)
                        if (state != 0) {
                            if (state == 1) {
                                throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                            }
                            if (state == 2 || state == 3) {
                                current.p = 5
                                i21.a(current.r)
                                current.q = zl7.R(uj2(current, 6.toByte()))
                            }
                            current.q
                        } else {
                            current.p = 5
                            ji4.Z
                        }
                    }
                } else {
                    future = ji4.Z
                }
                // Provider fields are reset under its lock b, with c_2 keeping the future; y(null,
                // null) runs after the lock is released.
                synchronized(provider.b) {
                    provider.a = null
                    provider.c_2 = future
                    (provider.g as HashMap<*, *>).clear()
                    (provider.h as HashSet<*>).clear()
                }
                provider.y(null, null)
            }
        }
    }

    /**
     * Both writers require target to be a Parcel and append at its current position.
     */
    fun writeByte2(value: Byte) = (target as Parcel).writeByte(value)

    fun writeFloat2(f: Float) = (target as Parcel).writeFloat(f)
}
