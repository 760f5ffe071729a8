package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** What KindedSuspendLambda 7 starts its job through: the holder of a lazily started job, when there is one. */
class StoreHolder(@JvmField var store: LazyJobHolder?)

/** The app-wide events that one part tells and others may wait for (MarmotSuspendLambda 19: the first sync). */
enum class AppEvent { FIRST_SYNC }

/** Where the app's events are told: a hot flow of [AppEvent]s, each told in the teller's scope. */
object EventBus {
    private val flow = MutableSharedFlow<AppEvent>(extraBufferCapacity = 16)

    @JvmField val events: SharedFlow<AppEvent> = flow

    @JvmStatic
    fun emit(scope: CoroutineScope, event: AppEvent) {
        scope.launch { flow.emit(event) }
    }
}
