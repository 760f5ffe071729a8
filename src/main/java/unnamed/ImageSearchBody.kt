package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import dev.ipf.whitenoise.android.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * One image search (SearchComposables.submitImageSearch launches it with the search's generation; the
 * last argument is the coroutine's completion, null until it is started). The results, or the message
 * for why there are none (no_results, enter_query, bad_response for a page without the token,
 * unavailable for a page or answer that did not come or could not be read), reach the sheet only while
 * this search is still the latest one (the counter still holds its generation), and only the latest
 * search ends the loading state.
 */
class ImageSearchBody(
    private val fetcher: UrlContentFetcher2,
    private val query: String,
    private val generation: Int,
    private val counter: MutableIntState,
    private val resultsState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private fun isLatest() = counter.intValue == generation

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val results = fetcher.fetchTextAsync(query) as List<*>
            if (isLatest()) {
                resultsState.value = results
                errorState.value = if (results.isEmpty()) R.string.group_image_search_no_results else null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (isLatest()) {
                errorState.value = when (e) {
                    is EmptyQueryException -> R.string.group_image_search_enter_query
                    is MissingTokenException -> R.string.group_image_search_bad_response
                    else -> R.string.group_image_search_unavailable
                }
            }
        } finally {
            if (isLatest()) {
                loadingState.value = false
            }
        }
    }
}
