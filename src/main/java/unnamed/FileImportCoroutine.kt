/*
 * Drives either an anchored drag animation or a file import from a four-argument suspend lambda
 * whose arguments are three inputs plus a continuation. invoke creates a new instance carrying the
 * captured argFirst and argSecond, stores the three inputs in firstInput, secondInput and
 * thirdInput, and starts it with Unit. invokeSuspend reads those fields on the first entry, clears
 * them, sets started and makes its one suspending call. A later resume only checks result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Suspend lambda shared by two call sites: variant 0 animates an anchored state
 * towards its target, variant 1 imports a file.
 */
import kotlin.coroutines.Continuation
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.animation.core.AnimationSpec
class FileImportCoroutine(
    @JvmField val argFirst: Any?,
    @JvmField val argSecond: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : SuspendLambdaBase(4, continuation), Function4<Any?, Any?, Any?, Any?, Any?> {

    @JvmField
    var started: Boolean = false

    @JvmField
    var firstInput: Any? = null

    @JvmField
    var secondInput: Any? = null

    @JvmField
    var thirdInput: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        when (variant) {
            0.toByte() -> {
                if (started) {
                    SharedUtils.throwOnFailure(result)
                } else {
                    SharedUtils.throwOnFailure(result)
                    val nk = firstInput as DragScope?
                    val gr = secondInput as DragAnchors?
                    val target = thirdInput
                    val okVal = argFirst as AnchoredState
                    // The animation starts from the state's current float value, read when the
                    // coroutine first runs.
                    val scope = okVal.floatState.readFloat()
                    val item = argSecond as AnimationSpec<Float>?
                    firstInput = null
                    secondInput = null
                    started = true
                    if (AnchorAnimations.animate(okVal, scope, nk, gr, target, item, this) === suspended) {
                        return suspended
                    }
                }
                // Once the animation has completed, its result is discarded and Unit is returned.
                return UnitResult.INSTANCE
            }
            else -> {
                // These reads happen on every entry, but after a resume the fields have been
                // cleared and are null; only the first entry uses them.
                val file = firstInput as File?
                val s = secondInput as String?
                val s1 = thirdInput as String?
                val outcome: Any?
                if (started) {
                    SharedUtils.throwOnFailure(result)
                    // A resumed import returns the value delivered to the frame as its result.
                    outcome = result
                } else {
                    SharedUtils.throwOnFailure(result)
                    val context = argFirst as Context?
                    val r50Callback = argSecond as ImportCallback?
                    firstInput = null
                    secondInput = null
                    thirdInput = null
                    started = true
                    // Passes true and the running SDK level along with a ContextLambda over the
                    // same context; a suspension marker returned here is passed straight up.
                    outcome = FileImports.importFile(
                        context,
                        file,
                        s,
                        s1,
                        true,
                        Build.VERSION.SDK_INT,
                        ContextLambda(context, 13.toByte()),
                        r50Callback,
                        this,
                    )
                }
                return outcome
            }
        }
    }

    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Any?,
    ): Any? {
        val unit = UnitResult.INSTANCE
        when (variant) {
            0.toByte() -> {
                val nk = first as DragScope?
                val gr = second as DragAnchors?
                val next = continuation as Continuation<Any?>?
                val coroutine = FileImportCoroutine(argFirst as AnchoredState?, argSecond as AnimationSpec<Float>?, next, 0.toByte())
                coroutine.firstInput = nk
                coroutine.secondInput = gr
                coroutine.thirdInput = third
                return coroutine.invokeSuspend(unit)
            }
            else -> {
                val file = first as File?
                val s = second as String?
                val s1 = third as String?
                val next = continuation as Continuation<Any?>?
                val coroutine = FileImportCoroutine(argFirst as Context?, argSecond as ImportCallback?, next, 1.toByte())
                coroutine.firstInput = file
                coroutine.secondInput = s
                coroutine.thirdInput = s1
                return coroutine.invokeSuspend(unit)
            }
        }
    }

}
