package unnamed

/*
 * RequestBatch's names: its waiting requests, each with the continuation that resumeAll resumes and cancelAll
 * cancels.
 */

/**
 * The array-backed list RequestBatch keeps its requests in: the live [size] first, then the backing array [items]
 * (as ObjectVector.kt's function form takes them), with fields that Java reads.
 */
class ObjectVector(@JvmField var size: Int, @JvmField var items: Array<Any?>) {
    /** Lets every request go: the slots emptied and the size set back to 0. */
    fun clear() {
        items.fill(null, 0, size)
        size = 0
    }
}

/** A request of a RequestBatch of tag 1: what it asks for and the continuation that waits for it. */
class BatchEntry(@JvmField val payload: Any?, @JvmField val continuation: SuspendContinuation14)
