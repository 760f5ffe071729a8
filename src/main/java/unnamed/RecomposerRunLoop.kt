/*
 * Runs a recomposer's main loop from a coroutine. It claims the recomposer for the caller's job,
 * registers a snapshot write observer and publishes the frame clock in the shared set of running
 * recomposers. It then invalidates every known composition and runs the work block. The finally
 * block undoes each registration, so a failed or cancelled run releases the recomposer.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun runRecomposition(
    recomposer: Recomposer,
    changeCount: RecompositionTask,
    content: TaskContent,
    coroutineScope: CoroutineScope,
) {
    val job = UiUtils.requireJob(coroutineScope.coroutineContext)

    synchronized(recomposer.lock) {
        // An error stored by an earlier run is rethrown before anything is claimed.
        recomposer.error?.let { throw it }

        // Any state ordered at or below ShuttingDown counts as shut down.
        if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
            throw IllegalStateException("Recomposer shut down")
        } else if (recomposer.runnerJob != null) {
            throw IllegalStateException("Recomposer already running")
        }
        // The job is claimed under the lock, so a second concurrent call fails with "already
        // running".
        recomposer.runnerJob = job
        if (recomposer.deriveState() != null)
            RuntimeErrors.raise("called outside of runRecomposeAndApplyChanges")
    }

    val writeObserver = RecomposerLambda(recomposer, 10.toByte())

    SnapshotGlobals.advance(SnapshotGlobals.emptyAction)
    synchronized(SnapshotGlobals.lock) {
        SnapshotGlobals.writeObservers = ListUtils.plus(SnapshotGlobals.writeObservers, writeObserver)
    }

    val observerHandle = ObserverHandle(writeObserver)

    val broadcastFrameClock = recomposer.broadcastFrameClock

    // Copy-on-write retry loop. If another thread swapped the set, it rebuilds from the fresh
    // value. When the set comes back unchanged, no write is needed.
    do {
        val pendingValue = Recomposer.runningRecomposers.value as RecomposerSet
        val newValue = pendingValue.add(broadcastFrameClock)
    } while (pendingValue !== newValue && !Recomposer.runningRecomposers.compareAndSet(pendingValue, newValue))

    try {
        val compositions =
            synchronized(recomposer.lock) {
                recomposer.knownCompositionList()
            }

        // Invalidate every recompose scope stored in the known compositions' slot tables.
        for (i in 0 until compositions.size) {
            // Invalidating every stored scope forces a full recomposition once the loop runs.
            for (slot in (compositions[i] as KnownComposition).slotTable.slots) {
                val scope = slot as? ScopeEntry
                if (scope != null) {
                    scope.owner?.invalidate(scope, null)
                }
            }
        }

        ScopeUtils.runScoped(SuspendBlock(changeCount, content, null, 7.toByte()))
    } finally {
        observerHandle.dispose()

        synchronized(recomposer.lock) {
            // Clears only the job this call set, so a newer runner's claim is not wiped.
            if (recomposer.runnerJob == job)
                recomposer.runnerJob = null
            if (recomposer.deriveState() != null)
                RuntimeErrors.raise("called outside of runRecomposeAndApplyChanges")
        }

        // Same retry loop as the registration, this time removing the clock.
        do {
            val pendingValue = Recomposer.runningRecomposers.value as RecomposerSet
            val newValue = pendingValue.remove(broadcastFrameClock)
        } while (pendingValue !== newValue && !Recomposer.runningRecomposers.compareAndSet(pendingValue, newValue))
    }
}
