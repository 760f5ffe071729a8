package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentReadLambda(
  private val context: Context,
  private val uri: Uri,
) {
  /**
   * The read as the profile's image picks build it (PickedImageHandler: kind 1 the picture, 2 the banner); the
   * completion is the compiled lambda's. The read is the same for both.
   */
  @Suppress("UNUSED_PARAMETER")
  constructor(context: Context, uri: Uri, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(context, uri)

  @Suppress("UNCHECKED_CAST")
  suspend operator fun invoke(): Any? {
    // The resolver is taken on the calling dispatcher; only the read itself moves to IO.
    val contentResolver = context.contentResolver
    // Reads through the content resolver on the IO dispatcher.
    return withContext(
      Dispatchers.IO,
      ContentResolverLambda(contentResolver, uri, null, 19) as suspend CoroutineScope.() -> Any?,
    )
  }
}
