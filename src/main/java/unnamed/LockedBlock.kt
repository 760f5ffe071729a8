package unnamed

/** The work that [MutexGuardedRunner.withLock] runs while it holds the runners' shared mutex. */
fun interface LockedBlock {
    suspend fun run(): Any?
}
