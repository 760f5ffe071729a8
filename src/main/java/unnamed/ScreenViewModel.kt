package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A screen's view model as TaskDispatcher 0-3 drive it: its state flow ([uiState]), a refresh that
 * loads the screen's content through [load] and a submit that hands the content to [submit], each
 * launched in the view model's scope (ScreenRefreshTask, ScreenSubmitTask). A failure is kept as
 * the state's error until it is dismissed.
 */
open class ScreenViewModel(
    private val load: suspend () -> Any?,
    private val submit: suspend (Any?) -> Unit,
) : ViewModel() {
    @JvmField
    val uiState: StateFlowImpl<ScreenUiState> = StateFlowImpl(ScreenUiState())

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    suspend fun refresh() {
        if (uiState.value.isLoading) return
        uiState.updateState(null, ScreenUiState.copy(uiState.value, null, true, false, false, false, null, false, 93))
        try {
            val content = load()
            uiState.updateState(null, ScreenUiState.copy(uiState.value, content, false, false, true, false, null, false, 116))
        } catch (e: CancellationException) {
            uiState.updateState(null, ScreenUiState.copy(uiState.value, null, false, false, false, false, null, false, 125))
            throw e
        } catch (e: Exception) {
            uiState.updateState(null, ScreenUiState.copy(uiState.value, null, false, false, false, false, e.message ?: e.toString(), false, 93))
        }
    }

    suspend fun submitContent() {
        val state = uiState.value
        if (state.isBusy) return
        uiState.updateState(null, ScreenUiState.copy(state, null, false, true, false, false, null, false, 75))
        try {
            submit(state.content)
            uiState.updateState(null, ScreenUiState.copy(uiState.value, null, false, false, false, true, null, false, 107))
        } catch (e: CancellationException) {
            uiState.updateState(null, ScreenUiState.copy(uiState.value, null, false, false, false, false, null, false, 123))
            throw e
        } catch (e: Exception) {
            uiState.updateState(null, ScreenUiState.copy(uiState.value, null, false, false, false, false, e.message ?: e.toString(), false, 91))
        }
    }
}
