/*
 * Fills a Compose state from a loader once: a null key or an existing value skips the load, and a
 * null result leaves room for a retry.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal suspend fun loadStateIfAbsent(
    key: String?,
    loader: suspend (String) -> LoadedResource?,
    state: MutableState<LoadedResource?>,
) {
    if (state.value != null || key == null) return
    state.value = loader(key)
}
