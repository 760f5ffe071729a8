package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An account's setup controller's first work (CameraController's onboarding layout): the first snapshot load. */
class StartupWork(
    private val controller: CameraController,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.loadSnapshot()
    }
}
