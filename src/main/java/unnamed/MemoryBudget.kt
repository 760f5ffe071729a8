package unnamed

/**
 * How many bytes of plaintext the encrypted file store may hold in memory at once: ActionRefAdapter
 * kind 6, the reference `defaultAvailablePlaintextAllocationBytes`, holds the rule (the heap that is
 * free or may still grow, less a reserve); nothing calls the method directly. FileStore holds the
 * app's one budget.
 */
class MemoryBudget

/**
 * The app's encrypted file store (SelectorMapper, PendingForwardStore, MediaCacheIndex,
 * AccountFunctionAdapter): only its memory budget is written, which ActionRefAdapter's kind 6
 * reference names; the store's own members wait for its pass.
 */
class FileStore private constructor() {
    companion object {
        @JvmField val memoryBudget = MemoryBudget()
    }
}
