@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import android.content.SharedPreferences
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
 * body. 8: what the caller-audio probes found per calling app and version (DictationServiceController's
 * cache, target the controller: "caller_audio_support:PACKAGE:VERSION" to "supported" or
 * "unsupported"; DictationSessionBuilder.report puts the probe's answer), kept in the app's
 * preferences so that a later dictation from the same app version needs no probe (get, put).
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

    fun get(key: String): Any? = preferences().getString(key, null)

    fun put(key: String, value: String) {
        preferences().edit().putString(key, value).apply()
    }

    private fun preferences(): SharedPreferences =
        (target as DictationServiceController).context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    companion object {
        const val PREFERENCES = "dictation_caller_audio_support"
    }
}
