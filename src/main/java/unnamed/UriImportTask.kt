package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The import of a picked document (StateMachineTask 8, launched with the uri the picker answers): its
 * text, read through the content resolver off the main thread, goes into the state; when it can't be
 * read, the state keeps its value and the app state shows the import error.
 */
class UriImportTask(
    @JvmField val viewModel: AppViewModel,
    @JvmField val context: Context,
    @JvmField val uri: Uri,
    @JvmField val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text =
            withContext(Dispatchers.IO) {
                runCatching {
                    context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
                }.getOrNull()
            }
        if (text != null) {
            state.value = text.trim()
        } else {
            viewModel.showError(R.string.identity_entry_error_import_failed, false)
        }
    }
}
