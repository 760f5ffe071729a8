package unnamed

/** Keeps a second tap from starting a batch action while one runs (runBatchAction). */
class BatchActionGuard {
    var running: Boolean = false
}
