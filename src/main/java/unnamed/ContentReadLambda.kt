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
