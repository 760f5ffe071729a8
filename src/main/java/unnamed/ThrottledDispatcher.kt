package unnamed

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
