package unnamed

import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentProcessor(
  private val scope: AttachmentPipeline,
  private val items: List<*>,
  private val sources: List<*>,
  private val sizes: LinkedHashMap<*, *>,
  private val loader: ValueEmitter,
  private val albumId: String,
  private val owner: PickerState,
  private val onDone: Function0<*>,
  private val listener: UploadListener?,
) {
  @Suppress("UNCHECKED_CAST")
  suspend operator fun invoke(): Any? {
    val targetCapacity = items.size
    val results = scope.prepare(items, sources, sizes)
    val repository = scope.repository
    val files = results.files
    val nothingAccepted = results.media.isEmpty() && files.files.isEmpty()
    val proceed: Boolean
    // Reports rejected or oversized items before anything is stored.
    if (nothingAccepted && targetCapacity > 0) {
      // An album limit shows its own message instead of the rejection message.
      repository.showMessage(
        if (results.albumTooLarge) R.string.media_album_too_large else results.rejectionMessage,
        !results.albumTooLarge,
      )
      proceed = false
    } else {
      // Some items were dropped; the rejection message is shown unless the album limit explains
      // it.
      if (results.media.size < targetCapacity && !results.albumTooLarge) {
        repository.showMessage(results.rejectionMessage, true)
      }
      // An album limit from media or files replaces the per-file size message.
      if (!results.albumTooLarge && !files.albumTooLarge) {
        if (files.fileTooLarge) {
          repository.showMessage(R.string.media_file_too_large, false)
        }
      } else {
        repository.showMessage(R.string.media_album_too_large, false)
      }
      // An empty item list also lands here: proceed ends false, so the loader emits and nothing is
      // stored.
      proceed = !nothingAccepted
    }
    if (!proceed) {
      loader.emit()
      return Unit
    }
    val pendingFiles = files.files
    // Decoding runs on the Default dispatcher and is skipped when no files remain.
    val decoded = if (pendingFiles.isEmpty()) {
      emptyList()
    } else {
      withContext(
        Dispatchers.Default,
        FileDecodeLambda(pendingFiles, null, 0) as suspend CoroutineScope.() -> List<*>,
      )
    }
    val checkedFiles = FileSelection(decoded, files.fileTooLarge, files.albumTooLarge, files.totalSize)
    val selection = MediaSelection(results.media, checkedFiles, results.albumTooLarge, results.rejectionMessage)
    val stored = scope.persist(selection, albumId)
    // If persist stores nothing, the picker state is left as it is and only the loader emits.
    if (stored.isEmpty()) {
      loader.emit()
      return Unit
    }
    // The state is reset and onDone runs before any upload starts.
    owner.resetState()
    onDone()
    val callback: Function0<*>? = if (listener != null) {
      ListenerCallbackLambda(scope, listener, 20)
    } else {
      null
    }
    // Only the first upload reports back to the listener.
    stored.forEachIndexed { index, item ->
      scope.uploader.upload(item as Attachment, if (index == 0) callback else null)
    }
    return Unit
  }
}
