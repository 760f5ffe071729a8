/*
 * Loads a DeepLinkRoute list on the IO dispatcher through appLockCheckGeneration and writes it
 * into Compose state; only the fallback variant can skip that write.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.loadWithSource(
    noFallbackState: MutableState<Boolean>,
    state: MutableState<List<DeepLinkRoute>>,
) {
    val loaded = withContext(Dispatchers.IO) {
        appLockCheckGeneration(runWithFallback = true)
    }
    // The flag is read after the load returns, so setting it during loading still drops this
    // result.
    if (!noFallbackState.value) {
        state.value = loaded
    }
}

suspend fun Context.loadInto(state: MutableState<List<DeepLinkRoute>>) {
    val loaded = withContext(Dispatchers.IO) {
        appLockCheckGeneration(runWithFallback = false)
    }
    state.value = loaded
}
