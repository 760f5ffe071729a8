package unnamed

/** TtsController's side of the queue a fetched message joins: the window's load side (ResultListener: Older, Newer) under another name. */
typealias ChunkOrder = ResultListener
