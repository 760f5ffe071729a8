package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The app's share out (BootstrapCoroutine 16: AppController.shareHelper.share(context, request)): the request's
 * text and stream URIs offered to the apps that take its MIME type, through the system's chooser. A request with
 * neither is not shared (false), as MainActivity drops such a share.
 */
class ShareHelper {
    fun share(context: Context, request: ShareRequest): Boolean {
        if (!request.hasContent()) return false
        val uris = request.attachments.filterIsInstance<Uri>()
        val send = when {
            uris.size > 1 -> Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            uris.size == 1 -> Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
            else -> Intent(Intent.ACTION_SEND)
        }.setType(request.mimeType ?: "text/plain")
        request.text?.let { send.putExtra(Intent.EXTRA_TEXT, it) }
        if (uris.isNotEmpty()) send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(send, null)
        // Started from the app's context when no activity hands it in.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
        return true
    }
}
