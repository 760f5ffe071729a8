/*
 * Suspendable task with two kinds, chosen by kind. Kind 0 decodes a File held in a state on
 * IoDispatcher, stores the bitmap in BitmapCache and publishes it as a BitmapResult. Kind 1
 * forwards its arguments to MediaFileCache.fetch. Each constructor fills the same four Any? fields
 * with values of its own kind, and create and invokeSuspend cast them back by kind; started tells
 * whether the one suspending call was already made.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableLongState as ParcelableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority

// Kind that decodes a file into the bitmap state.
private const val BITMAP_LOAD_LAMBDA_A = 0.toByte()
// Kind that runs MediaFileCache.fetch.
private const val BITMAP_LOAD_LAMBDA_B = 1.toByte()

class BitmapLoadLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    val kind: Byte
    // False until the suspending call is made; when true, invokeSuspend treats result as that
    // call's outcome.
    var started: Boolean = false
    val size: Int
    val key: String
    // owner, source, state and extra hold different types per kind: kind 0 keeps the BitmapCache,
    // file holder, bitmap-result holder and long state, and kind 1 keeps the AccountStore,
    // priority state, name and detail.
    val owner: Any?
    val source: Any?
    val state: Any?
    val extra: Any?

    constructor(
        owner: BitmapCache,
        key: String,
        size: Int,
        state: MutableState<Any?>,
        source: MutableState<Any?>,
        lz: ParcelableLongState,
        completion: Continuation<Unit>?
    ) : super(2, completion) {
        kind = BITMAP_LOAD_LAMBDA_A
        this.owner = owner
        this.key = key
        this.size = size
        // The state argument lands in source and is later read as the File, while the source
        // argument lands in state and holds the BitmapResult; create passes them back crossed the
        // same way, so a copy keeps this mapping.
        this.source = state
        this.state = source
        this.extra = lz
    }

    constructor(
        accountStore: AccountStore,
        chatState: MutableState<AttachmentDownloadPriority>,
        key: String,
        name: String,
        detail: String,
        size: Int,
        completion: Continuation<Unit>?
    ) : super(2, completion) {
        this.kind = BITMAP_LOAD_LAMBDA_B
        this.owner = accountStore
        this.source = chatState
        this.key = key
        this.state = name
        this.extra = detail
        this.size = size
    }


    // Makes a new instance bound to p2, so each run starts with started false, then runs its first
    // step.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as BitmapLoadLambda).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val state = this@BitmapLoadLambda.state
        val source = this@BitmapLoadLambda.source
        val extra = this@BitmapLoadLambda.extra
        val owner = this@BitmapLoadLambda.owner
        if (kind.toInt() == 0) {
            val b1 = owner as BitmapCache
            val x = source as MutableState<Any?>
            val x1 = state as MutableState<Any?>
            val lz = extra as ParcelableLongState
            return BitmapLoadLambda(
                b1,
                key,
                this@BitmapLoadLambda.size,
                x,
                x1,
                lz,
                completion as Continuation<Unit>
            )
        } else {
            return BitmapLoadLambda(
                owner as AccountStore,
                source as MutableState<AttachmentDownloadPriority>,
                key,
                state as String,
                extra as String,
                this@BitmapLoadLambda.size,
                completion as Continuation<Unit>
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var a: Any? = Unit
        val jk = COROUTINE_SUSPENDED
        if (kind.toInt() == 0) {
            val lz = extra as ParcelableLongState
            val x = state as MutableState<Any?>
            val o1: Any?
            if (started) {
                rethrowIfFailed(result)
                o1 = result
            } else {
                rethrowIfFailed(result)
                val hq: State<Any?> = source as MutableState<Any?>
                // Nothing is done when there is no file, or when a bitmap is already shown and the
                // long state is already positive; a shown bitmap with the long state still at 0
                // still decodes.
                val local0 = hq.value as File?
                if (local0 == null || (x.value as BitmapResult?) != null && lz.longValue > 0L) {
                    return a
                }
                val z1 =
                    if ((x.value as BitmapResult?) == null) false else true
                // The decode flag is true only when no bitmap is shown yet.
                val z2 = true xor z1
                val s = DecodeInput(local0, z2, null)
                started = true
                o1 = CoroutineBuilders.withContext(
                    IoDispatcher.INSTANCE,
                    s,
                    this
                )
                if (o1 === jk) {
                    return jk
                }
            }
            // The decode result carries the bitmap in throwable and a number in TRUE_INSTANCE; a
            // value of 0 or less leaves the long state unchanged.
            val xy = o1 as ResultFlag
            val bitmap = xy.throwable as Bitmap?
            val longValue = (xy.TRUE_INSTANCE as Number).toLong()
            if (longValue > 0L) {
                lz.longValue = longValue
            }
            if (bitmap != null) {
                // Rechecked after the decode, so a result set while it ran is kept and the new
                // bitmap is neither cached nor published.
                if ((x.value as BitmapResult?) == null) {
                    (owner as BitmapCache).put(
                        key,
                        size,
                        bitmap
                    )
                    x.value = BitmapResult(bitmap)
                }
            }
        } else {
            if (started) {
                rethrowIfFailed(result)
            } else {
                rethrowIfFailed(result)
                started = true
                // The fetch result is ignored apart from the suspension marker; either way this
                // branch completes with Unit.
                if (MediaFileCache.fetch(
                        owner as AccountStore,
                        source as MutableState<AttachmentDownloadPriority>,
                        key,
                        state as String,
                        extra as String,
                        size,
                        this
                    ) === jk
                ) {
                    a = jk
                }
            }
        }
        return a
    }


}
