package unnamed

class DataStoreUpdater(
    private val mutex: UpdateLock,
    private val initState: BooleanHolder,
    private val dataHolder: ObservableValue<Any?>,
    private val dataWriter: DataWriter,
) {
    suspend fun updateData(transform: SuspendTask6): Any? {
        mutex.lock()
        try {
            if (initState.value) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete.",
                )
            }
            val current = dataHolder.value
            val updated = transform(current)
            // An equal result skips the write, so a transform that returns the current data causes
            // no I/O.
            if (updated != dataHolder.value) {
                dataWriter.write(updated, false)
                dataHolder.value = updated
            }
            return dataHolder.value
        } finally {
            // This runs even when transform or the write throws, so a failed update still releases
            // the lock.
            mutex.unlock(null)
        }
    }
}
