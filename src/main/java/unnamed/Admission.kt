package unnamed

/**
 * How a load of the in-memory image cache is admitted (ImageCache.requestBitmap; LookupCacheCoroutine
 * kind 0 reads it as its `LoadMode`): a regular load and a prewarm run on the fallback loader's
 * primary and secondary queues, a notification's load runs in the caller's coroutine. A prewarm never
 * waits on a fetch that is already running. The order is the one that kind 0's ordinals give.
 */
enum class Admission { REGULAR, PREWARM_ADMITTED, NOTIFICATION }

typealias LoadMode = Admission
