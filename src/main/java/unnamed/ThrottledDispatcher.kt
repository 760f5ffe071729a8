package unnamed

import androidx.compose.ui.platform.PlatformTextInputMethodRequest as WorkItem
import androidx.compose.ui.platform.PlatformTextInputSession as WorkQueue

/**
 * immediate is fixed per instance, so every dispatch takes one path.
 */
class ThrottledDispatcher(val immediate: Boolean) {

  // When immediate, the item is submitted wrapped; otherwise it is submitted as is.
  suspend fun dispatch(item: WorkItem, queue: WorkQueue) {
    if (immediate){
      queue.submit(WrappedWorkItem(item, 27))
    } else queue.submit(item)
  }
}

// The session's start of the input method under the name the dispatcher calls.
private suspend fun WorkQueue.submit(item: WorkItem): Nothing = startInputMethod(item)
