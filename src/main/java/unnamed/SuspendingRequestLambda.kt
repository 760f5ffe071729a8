/*
 * Runs one of two requests in a switched context, chosen by kind: 0 wraps a repository request on
 * the IO dispatcher, and any other value wraps a JSON request in the owner's context; the call's
 * two arguments go to the chosen request.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SuspendingRequestLambda(
  private val owner: Any,
  private val tag: Serializable,
  private val kind: Byte,
) {
  /**
   * The casts set each kind's rules: for 0, owner must be an AccountRepository and tag a String;
   * otherwise, a CoroutineContext and a RequestPayload; a mismatch throws ClassCastException.
   */
  @Suppress("UNCHECKED_CAST")
  suspend operator fun invoke(firstArg: Any?, secondArg: Any?): Any? =
    when (kind.toInt()) {
      // Runs the repository request on the IO dispatcher.
      0 -> withContext(
        Dispatchers.IO,
        RepositoryRequestLambda(
          owner as AccountRepository,
          tag as String,
          firstArg as Function0<*>?,
          secondArg as Function1<*, *>?,
          null,
          0,
        ) as suspend CoroutineScope.() -> Any?,
      )
      // Runs the JSON request in the context supplied by the owner.
      else -> withContext(
        owner as CoroutineContext,
        JsonRequestLambda(
          firstArg as List<*>?,
          secondArg as JSONObject?,
          tag as RequestPayload,
          null,
          3,
        ) as suspend CoroutineScope.() -> Any?,
      )
    }
}
