/*
 * Lets the user pick a save destination through an ACTION_CREATE_DOCUMENT intent, then copies a
 * local file into the chosen document. The launcher suspends until the picker answers, and the
 * copy runs on Dispatchers.IO in 64 KiB chunks. The file's usage is incremented first and
 * decremented in finally, so the pair stays balanced on success, cancellation or error.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DocumentSaver(
    private val launcher: suspend (Intent) -> ActivityResult,
    private val context: Context
) {
    suspend fun apply(file: File, title: String, mimeType: String) {
        val resolved = file
        val resolvedTitle = title
        val resolvedMime = mimeType
        AttachmentFiles.incrementUsage(resolved)
        try {
            val saveIntent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = resolvedMime.ifBlank { "application/octet-stream" }
                putExtra(Intent.EXTRA_TITLE, ImageDecoder2.sanitizeFileName(resolvedTitle))
            }
            val result = launcher(saveIntent)
            // A Uri that comes back with a non-OK result code is discarded, so that result also
            // ends as a cancellation.
            val uri = result.data?.data?.takeIf { result.resultCode == android.app.Activity.RESULT_OK }
            if (uri == null) {
                throw DocumentSaveCancelledException("document destination cancelled")
            }
            withContext(Dispatchers.IO) {
                context.contentResolver.openOutputStream(uri)?.use { output ->
                    resolved.inputStream().use { input ->
                        input.copyTo(output, bufferSize = 64 * 1024)
                    }
                } ?: error("document destination could not be opened")
            }
        } finally {
            AttachmentFiles.decrementUsage(resolved)
        }
    }
}
