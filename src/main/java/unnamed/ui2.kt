package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

/**
 * A merged lambda class; its kind 1, the one the sources build, is ChatAppUtils.LifecycleEffectImpl's
 * DisposableEffect: it observes the owner's lifecycle with RecomposeCallback (the effect runs on each
 * start, its result's stop effect on each stop) and on dispose stops observing and runs the pending
 * stop effect.
 */
class ui2(
    private val owner: LifecycleOwner?,
    private val scope: LifecycleStartStopEffectScope,
    private val effect: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposable: DisposableEffectScope): DisposableEffectResult {
        val result = Ref.ObjectRef<Any?>()
        val observer = RecomposeCallback(scope, result, effect)
        val lifecycle = owner!!.lifecycle
        lifecycle.addObserver(observer)
        return disposable.onDispose {
            lifecycle.removeObserver(observer)
            (result.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
        }
    }
}
