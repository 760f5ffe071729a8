package unnamed

import android.content.Intent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred

/**
 * The signer requests that a background session is answering while the relay activity waits for the signer
 * (AmberSignerRelayActivity, SuspendTask3 0): each under its request id, with the answer the session gave when the
 * signer's activity interrupted it.
 */
object AmberBackgroundSessionController {
    private const val REQUEST_ID = "dev.ipf.whitenoise.android.amber.SIGNER_RELAY_REQUEST_ID"

    /** One request's background session: its answer once it is interrupted (null: it had none). */
    class Session {
        private val answer = CompletableDeferred<String?>()

        fun interrupt(response: String?) {
            answer.complete(response)
        }

        suspend fun awaitInterrupted(): String? = answer.await()
    }

    @JvmField val sessions = ConcurrentHashMap<String, Session>()

    /** The session of [requestId], started now. */
    fun start(requestId: String): Session = Session().also { sessions[requestId] = it }

    /** Drops the session of [requestId] (null or unknown: nothing). */
    fun consume(requestId: String?) {
        if (requestId != null) sessions.remove(requestId)
    }

    /**
     * The relay's result: the signer's answer [data] (its extras) with the request id echoed, and the background
     * session's [response] as its "result" where the signer gave none.
     */
    fun build(requestId: String?, data: Intent?, response: String?): Intent {
        val result = Intent()
        data?.extras?.let { result.putExtras(it) }
        result.putExtra(REQUEST_ID, requestId)
        if (response != null && result.getStringExtra("result") == null) result.putExtra("result", response)
        return result
    }
}
