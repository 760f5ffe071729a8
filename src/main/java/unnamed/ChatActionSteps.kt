package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ChatAction 1's steps (DispatchedLambda 18, the timeline's jump to the newest messages): the timeline is read again
 * from the newest message ([ChatController.reloadTimeline]), then [onDone] (the list's scroll to its end) runs on the
 * main thread.
 */
suspend fun jumpToNewest(controller: ChatController, onDone: () -> Unit) {
    controller.reloadTimeline()
    withContext(Dispatchers.Main) { onDone() }
}
