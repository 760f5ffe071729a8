package unnamed

/**
 * How many bytes of plaintext the encrypted file store may hold in memory at once: ActionRefAdapter
 * kind 6, the reference `defaultAvailablePlaintextAllocationBytes`, holds the rule (the heap that is
 * free or may still grow, less a reserve). FileStore holds the app's one budget; the image decoder's
 * default limit (DefaultMemoryLimit) reads it through the method.
 */
class MemoryBudget {
    /**
     * The heap that is free or may still grow, clamped at 0, less a reserve of at most 32 MiB, an
     * eighth of the heap or a quarter of what is free; never below 0 (ActionRefAdapter kind 6's rule).
     */
    fun defaultAvailablePlaintextAllocationBytes(): Long {
        val runtime = Runtime.getRuntime()
        val available = (runtime.freeMemory() + (runtime.maxMemory() - runtime.totalMemory())).coerceAtLeast(0L)
        val reserve = minOf(33554432L, runtime.maxMemory().coerceAtLeast(0L) / 8L, available / 4L)
        return (available - reserve).coerceAtLeast(0L)
    }
}
