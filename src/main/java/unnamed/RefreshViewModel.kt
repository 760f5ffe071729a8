package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel

/** The view model that RefreshController asks to refresh: the requests go to its [refreshStore]. */
class RefreshViewModel : ViewModel() {
    @JvmField val refreshStore = RefreshStore()
}

/**
 * A screen's refresh requests, as its view model keeps them for the screen to observe: the kind of the last one asked
 * ([requested]; 0 while none was), each refresh of RefreshController asking kind 2.
 */
class RefreshStore {
    val requested = mutableIntStateOf(0)

    fun update(kind: Int) {
        requested.intValue = kind
    }
}
