package unnamed

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job


/** Context keys that Nip05LookupJob variant 2 looks for. */
object ContextKeys {
    /** The test policy for infinite animations (compose-ui's InfiniteAnimationPolicy): where it is set, the loop does not run. */
    @JvmField val guardKey: CoroutineContext.Key<InfiniteAnimationPolicy> = InfiniteAnimationPolicy.Key

    /** The job of a coroutine's context (kotlinx.coroutines' Job key), as CacheEntryRemover takes its scope's job. */
    @JvmField val JOB: CoroutineContext.Key<Job> = Job
}

/** A scope's context as a call (CacheEntryRemover reads its scope's job from it). */
fun CoroutineScope.coroutineContext(): CoroutineContext = this.coroutineContext
