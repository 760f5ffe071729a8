/*
 * Hides a batch of messages through the chat controller and turns the outcomes into retry state
 * the UI can show. The controller's record lookup and hide call are passed to deleteMessages, and
 * each outcome is also collected locally as it arrives. The result updates the retry state and the
 * cache of failed records. A completion alert is posted when nothing failed. On cancellation the
 * work finished so far is still recorded before the cancellation is rethrown, and the three
 * loading flags are reset on every exit.
 */
package unnamed

import dev.ipf.whitenoise.android.R

import java.util.ArrayList
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState as MutableState2

class BatchHideMessages(
  private val messageList: ArrayList<MessageListEntry>,
  private val repository: ChatController,
  private val previousBatchState: BatchDeleteRetryState?,
  private val deleteStatesCache: MessageCache,
  private val deletingMessageKeys: LoadingFlag,
  private val batchDeleteRetryState: MutableState2<BatchDeleteRetryState?>,
  private val uiHelper: AccountManager,
  private val isLoading: MutableState2<Boolean>,
  private val noProgressError: MutableState2<Boolean>,
) {
  suspend operator fun invoke() {
    // Filled by onResult as each entry finishes, so a cancelled run still knows which entries
    // completed.
    val capturedResults = ArrayList<DeleteOutcome>()

    try {
      val result = deleteMessages(
        elements = messageList,
        record = repository::messageRecord,
        deleteMessage = repository::hideMessageForMeResult,
        onResult = capturedResults::add,
      )

      // A previous retry state keeps its own entries minus those that succeeded now; otherwise a
      // fresh state lists every outcome's action with this run's failures.
      val nextState = previousBatchState?.withSucceededRemoved(result)
        ?: BatchDeleteRetryState(
          result.outcomes.map { it.action },
          result.failures,
        )
      // Rebuilt from empty so the cache holds exactly nextState's failure records, keyed by record
      // key hex.
      deleteStatesCache.clear()
      nextState.failureStates.forEach { state: LoadingFlagRecord -> deleteStatesCache.put(state.record.key.hex, state.record) }

      if (nextState.failures.isEmpty()) {
        batchDeleteRetryState.value = null
        val groupName: String? = repository.pendingLabel
        // The alert is skipped when the controller has no pending label.
        if (groupName != null) {
          AccountManager.postLocalizedAlert(
            R.string.batch_delete_complete,
            uiHelper,
            groupName,
            repository.group.groupIdHex
          )
        }
      } else {
        batchDeleteRetryState.value = nextState
      }
    } catch (cause: CancellationException) {
      // Keep only what is still failing: entries that finished without an error leave the cache.
      val partialResult = DeleteResult(capturedResults)
      capturedResults
        .filter { it.error == null }
        .map { it.action.record.key.hex }
        .forEach(deleteStatesCache::remove)
      val nextState = previousBatchState?.withSucceededRemoved(partialResult)
        ?: BatchDeleteRetryState(
          partialResult.outcomes.map { it.action },
          partialResult.failures,
        )
      // Null when the finished entries had no failures; rethrowing keeps the cancellation
      // propagating.
      batchDeleteRetryState.value = nextState.takeIf { it.failures.isNotEmpty() }
      throw cause
    } finally {
      // Runs after success, error or cancellation alike.
      deletingMessageKeys.value = false
      isLoading.value = false
      noProgressError.value = false
    }
  }
}
