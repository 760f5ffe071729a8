package unnamed

/**
 * The memory an image job may use unless its owner gives another limit (BitmapDecoder2's default
 * `memoryLimitProvider`): the app's heap budget, MemoryBudget's.
 */
object DefaultMemoryLimit : () -> Long {
    override fun invoke(): Long = FileStore.memoryBudget.defaultAvailablePlaintextAllocationBytes()
}
