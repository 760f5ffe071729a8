package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.CoroutineContext

/** The infinite transition whose frames Nip05LookupJob variant 2 runs: compose-animation's InfiniteTransition. */
typealias FrameSource = InfiniteTransition

/** Context keys that Nip05LookupJob variant 2 looks for. */
object ContextKeys {
    /** The test policy for infinite animations (compose-ui's InfiniteAnimationPolicy): where it is set, the loop does not run. */
    @JvmField val guardKey: CoroutineContext.Key<InfiniteAnimationPolicy> = InfiniteAnimationPolicy.Key
}
