/*
 * Limits work to three running requests at a time, taking them from an interactive queue and an
 * automatic queue. Shared state is guarded by schedulerLock. submit registers and enqueues a
 * request, then suspends until dispatch starts it. runWith wraps submit, the action and finish.
 * finish frees a slot and dispatches again. promoteAutomatic moves an owner's queued automatic
 * requests into the interactive queue, or records the owner so that its next submit is made
 * interactive.
 */
package unnamed

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong

internal class RequestScheduler {
    val schedulerLock = Any()
    private val maxParallel: Int = 3
    private val automaticQueue = TaskQueue()
    private val interactiveQueue = TaskQueue()
    private var activeCount: Int = 0
    private val requestRegistry = SpanIndex(0.toByte())
    // Owners that asked for promotion before any of their requests was registered.
    private val promotedPending = mutableSetOf<String>()
    private var interactiveStreak: Int = 0
    private val topState = AtomicLong(0L)

    suspend fun submit(ownerKey: String, identifier: String, kind: DownloadHandle): Request3 {
        val request = synchronized(schedulerLock) {
            // remove returns true only if a promotion was pending, so only the owner's next submit
            // uses up that mark.
            val shouldPromote = promotedPending.remove(ownerKey)
            val resolvedKind = if (kind == DownloadHandle.Interactive || shouldPromote) {
                DownloadHandle.Interactive
            } else {
                DownloadHandle.Automatic
            }
            val created = Request3(
                ownerKey = ownerKey,
                identifier = identifier,
                kind = resolvedKind
            )
            requestRegistry.addItem(created)

            when (created.kind()) {
                DownloadHandle.Automatic -> automaticQueue.addLast(created)
                DownloadHandle.Interactive -> interactiveQueue.addLast(created)
            }

            dispatch()
            created
        }

        // A request that dispatch already started inside the lock returns at once. Any other
        // request waits on its handle until dispatch resumes it.
        if (!request.isRunning()) {
            try {
                request.handle().await()
            } catch (e: CancellationException) {
                // If the request is still queued, it is only unlinked. If dispatch had already
                // started it, it must give back its slot and dispatch again, or activeCount would
                // stay raised and hold back later requests.
                synchronized(schedulerLock) {
                    if (!request.isRunning()) {
                        when (request.kind()) {
                            DownloadHandle.Automatic -> automaticQueue.remove(request)
                            DownloadHandle.Interactive -> interactiveQueue.remove(request)
                        }
                        requestRegistry.remove(request)
                    } else {
                        request.setRunning(false)
                        activeCount = activeCount - 1
                        requestRegistry.remove(request)
                        dispatch()
                    }
                }
                throw e
            }
        }

        return request
    }

    /**
     * Every call here holds schedulerLock. The loop runs until three requests are running or
     * neither queue has an eligible request. In each queue it takes the first request for which
     * hasNoActiveOwner returns true.
     */
    fun dispatch() {
        while (activeCount < maxParallel) {
            var nextAutomatic: Request3? = null
            for (item in automaticQueue) {
                if (requestRegistry.hasNoActiveOwner(item)) {
                    nextAutomatic = item
                    break
                }
            }

            var nextInteractive: Request3? = null
            for (item in interactiveQueue) {
                if (requestRegistry.hasNoActiveOwner(item)) {
                    nextInteractive = item
                    break
                }
            }

            // Interactive requests go first, but a waiting automatic one gets its turn
            // after three interactive picks in a row.
            val selected = if (nextAutomatic != null &&
                (nextInteractive == null || interactiveStreak >= 3)
            ) {
                interactiveStreak = 0
                automaticQueue.remove(nextAutomatic)
                nextAutomatic
            } else if (nextInteractive != null) {
                interactiveQueue.remove(nextInteractive)
                // The streak grows only while an automatic request is waiting. With both queues
                // eligible, three interactive requests are picked, then an automatic one once the
                // streak reaches 3.
                interactiveStreak = if (nextAutomatic != null) interactiveStreak + 1 else 0
                nextInteractive
            } else if (nextAutomatic != null) {
                automaticQueue.remove(nextAutomatic)
                interactiveStreak = 0
                nextAutomatic
            } else null

            if (selected == null) {
                return
            }

            selected.setRunning(true)
            activeCount = activeCount + 1
            // Resuming the handle wakes the submit call that is suspended in await.
            selected.handle().resume(Unit)
        }
    }

    /**
     * Only requests that are queued and automatic are moved, to the back of the interactive queue.
     * Running requests keep their slot.
     */
    fun promoteAutomatic(ownerKey: String) {
        synchronized(schedulerLock) {
            val matching = requestRegistry.getList(ownerKey)
            if (matching == null) {
                promotedPending.add(ownerKey)
                return
            }

            val selected = mutableListOf<Request3>()
            for (item in matching) {
                if (!item.isRunning() && item.kind() == DownloadHandle.Automatic) {
                    selected.add(item)
                }
            }

            for (item in selected) {
                automaticQueue.remove(item)
                item.promote()
                interactiveQueue.addLast(item)
            }
        }
    }

    fun finish(request: Request3) {
        synchronized(schedulerLock) {
            // The running check makes a second finish, or a finish for a request that was never
            // started, do nothing, so activeCount is never lowered twice.
            if (!request.isRunning()) {
                return
            }
            request.setRunning(false)
            activeCount = activeCount - 1
            requestRegistry.remove(request)
            dispatch()
        }
    }

    /**
     * finish runs in finally, so the slot is released even if the action throws. If submit itself
     * is cancelled, finish is never reached, because submit has already cleaned up.
     */
    suspend fun runWith(
        ownerKey: String,
        identifier: String,
        kind: DownloadHandle,
        action: suspend () -> Any?
    ): Any? {
        val request = submit(ownerKey, identifier, kind)
        try {
            return action.invoke()
        } finally {
            finish(request)
        }
    }
}
