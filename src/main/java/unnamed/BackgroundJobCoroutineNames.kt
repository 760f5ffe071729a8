package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * BackgroundJobCoroutine 6's load, run on the background dispatcher: the picture at [uri] (a content or file uri)
 * decoded, null when it cannot be read or decoded. [completion] is the compiled lambda's, null there; [kind] is 6,
 * the only one this form builds.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun UriBitmapLoader(context: Context, uri: Uri, completion: Continuation<Any?>?, kind: Int): Function2<Any?, Any?, Any?> {
    val load: suspend (CoroutineScope) -> Bitmap? = {
        try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }
    return load as Function2<Any?, Any?, Any?>
}
