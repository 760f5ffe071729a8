@file:Suppress("EXPOSED_PARAMETER_TYPE")
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import androidx.compose.foundation.MutatePriority as Key

import kotlinx.coroutines.flow.MutableStateFlow
class DownloadCoroutine {

    // Downloads one attachment's plaintext, reports whether it could be retained and hands the
    // bytes back to the caller. Every outcome, including failure and cancellation, is reported.
    suspend fun downloadAttachment(media: LoadMediaBytesContinuation, camera: CameraController, attachment: Attachment, key: String, counter: MutableStateFlow<Any?>, requested: DownloadStatus): ByteArray {
        // Reported when the bytes are retained, and on cancellation when the request was for
        // Available.
        val status = DownloadStatus.Available
        try{
            var ok = false
            val bytes = media.load()
            // Empty plaintext throws IllegalStateException, which the generic handler below
            // reports as Failed before rethrowing.
            check(bytes.isNotEmpty()) {
                "attachment download returned empty plaintext"
            }
            ok = camera.retain(attachment)
            // A download that could not be retained is reported as NotRetained, not Available.
            camera.updateStatus(
                key,
                counter,
                if (ok) {
                    status
                } else {
                    DownloadStatus.NotRetained
                },
            )
            return bytes
        }catch(e:CancellationException){
            camera.updateStatus(
                key,
                counter,
                if (isExplicitCancellation(e)) {
                    DownloadStatus.Cancelled
                } else if (requested != DownloadStatus.Available) {
                    DownloadStatus.Remote
                } else status,
            )
            throw e
        }
        catch(e:Exception){
            camera.updateStatus(key, counter, DownloadStatus.Failed)
            throw e
        }
    }

    // Fetches eagerly while the action runs alongside; the fetched state is only published
    // when the gate allows it, and the action is always awaited.
    suspend fun CoroutineScope.fetchWhileAllowed(gate: NetworkGate, updater: StateUpdater, requestKey: RequestKey, fetcher: Fetcher, action: suspend () -> Unit){
        // UNDISPATCHED runs poll on the current thread up to its first suspension, before the
        // action is launched.
        val probe = async(start = CoroutineStart.UNDISPATCHED){
            fetcher.poll()
        }
        val pending = launch {
            action()
        }
        val fetched = probe.await()
        if (gate.isAllowed()){
            val presence = when (fetched){
                is Found -> {
                    Present(fetched.value)
                }
                Missing -> Absent
            }
            updater.dispatch(ChangedRequest(requestKey, presence))
        }
        // Waits for the action even when the gate blocks publishing, so the caller never returns
        // while it is still running.
        pending.join()
    }

    // Registers the mutation for this key, then runs the action under the registry's lock.
    suspend fun <T> CoroutineScope.runKeyedMutation(key: Key, registry: Registry, action: suspend () -> T): T {
        // Throws if the scope's context holds no Job.
        val job = coroutineContext[Job]!!
        val mutation = MutationJob(key, job)
        // Registered before taking the lock, so the mutation is visible while it waits.
        registry.register(mutation)
        val mutex = registry.mutex
        mutex.lock()
        try{
            return action()
        }
        finally{
            // Clear the current mutation only if it is still this one
            val current = registry.current
            // Stops once the mutation is cleared, or once another registration has replaced it,
            // which is left in place.
            while (true){
                if(current.compareAndSet(mutation,null)){
                    break
                } 
                if(!(current.get() == mutation)){
                    break
                }
            } 
            // Unlocked in finally, so the lock is released even when the action throws.
            mutex.unlock(null)
        }
    }

    // Marks the download as pending, then publishes the parsed result or a failed state.
    suspend fun decodeCandidate(state: MutableState<DownloadResult>, candidate: TextAttachmentCandidate, repository: AccountRepository, action: suspend () -> ByteArray)
    {
        state.value = DownloadPending
        val result: Result<DownloadResult> = try {
            val bytes = action()
            Result.success(parseMarkdownDocument(candidate, bytes) { repository.persist(it) })
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not turned into a failed state; the state then stays
            // DownloadPending.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Any other error, including a parse error, is published as DownloadFailed.
        state.value = result.getOrElse { FailedState(DownloadFailedReason.DownloadFailed) }
    }
}
