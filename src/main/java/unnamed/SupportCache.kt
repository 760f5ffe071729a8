@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode

/**
 * One-argument lambda shared by several call sites; kind picks the body and target is what it
 * captured. 5: FocusKeyHandler's moveFocus callback, the found node takes focus in the key's
 * direction (target). 15: the avatar viewer's effect keyed on its downloaded bitmap (target,
 * TimelineUtils): the viewer decodes its own copy (MultiTaskCoroutine kind 1), so the bitmap is
 * recycled once it is replaced or the viewer leaves; a null bitmap is skipped. Kind 20
 * (CompositeLambda's draw block over its highlight rects) is in no file: any kind but 5 takes 15's
 * body.
 */
class SupportCache(@JvmField val target: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        5 -> (arg as FocusTargetNode).requestFocus(target as FocusDirection)
        else -> {
            arg as DisposableEffectScope
            val bitmap = target as Bitmap?
            object : DisposableEffectResult {
                override fun dispose() {
                    bitmap?.recycle()
                }
            }
        }
    }
}
