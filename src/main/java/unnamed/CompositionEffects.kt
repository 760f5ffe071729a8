package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * A hosted entry's own lifecycle, remembered in [composer] (ListItemContent2's default kind): it follows the
 * composition's lifecycle up to [maxState] while the entry is in the composition, and ends when it leaves.
 */
fun rememberLifecycleEventState(maxState: g25, composer: Composer): TransitionValue {
    val parent = composer.consume(LocalLifecycleOwner).lifecycle
    var remembered = composer.rememberedValue()
    if (remembered === Composer.Empty || (remembered as TransitionValue).parent !== parent) {
        remembered = TransitionValue(parent)
        composer.updateRememberedValue(remembered)
    }
    val owner = remembered as TransitionValue
    owner.maxState = maxState.state
    val effect: (DisposableEffectScope) -> DisposableEffectResult = {
        owner.attach()
        object : DisposableEffectResult {
            override fun dispose() = owner.detach()
        }
    }
    ChatSupport.registerEffect(owner, parent, effect, composer)
    return owner
}
