/*
 * A suspending block that runs OpenChatRoute.openRouteIfCurrent with its captured key, number,
 * route objects and Compose state holders, then tidies shared state. The tidying sits in finally,
 * so it runs when the route call returns, throws or is cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableState2
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

class SubscriptionCleanupCoroutine(
    private val relay: RequestKey,
    private val timeoutMillis: Long,
    private val forceRefresh: Boolean,
    private val config: AccountActivationJob,
    private val session: AccountManager,
    private val state: RouteConfig,
    private val scope: Function2<Any?, Any?, Any?>,
    private val policy: GroupRecord,
    private val retryCount: Int,
    private val activeKeyFlow: MutableState2<Any?>,
    private val pendingFlow: MutableState2<Any?>,
    private val retryFlow: MutableState2<Any?>,
    private val subscriptionFlow: MutableState2<Any?>,
    private val connectionStatus: MutableLongState,
    private val lastError: MutableState2<Any?>,
    private val cleanupFlow: MutableState2<Any?>,
    private val closingFlag: MutableState2<Any?>,
    private val channel: Function0<Any?>,
    private val readyFlow: MutableState2<Any?>,
    private val sentFlow: MutableState2<Any?>,
    private val receivedFlow: MutableState2<Any?>,
    private val handler: MutableState<Any?>,
    private val pendingCount: MutableState2<Any?>,
    private val closedFlow: MutableState2<Any?>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            OpenChatRoute.openRouteIfCurrent(
                this@SubscriptionCleanupCoroutine.forceRefresh, this@SubscriptionCleanupCoroutine.relay, this@SubscriptionCleanupCoroutine.config, this@SubscriptionCleanupCoroutine.session, this@SubscriptionCleanupCoroutine.state, this@SubscriptionCleanupCoroutine.timeoutMillis, this@SubscriptionCleanupCoroutine.scope, this@SubscriptionCleanupCoroutine.policy, this@SubscriptionCleanupCoroutine.retryCount, this@SubscriptionCleanupCoroutine.activeKeyFlow,
                this@SubscriptionCleanupCoroutine.pendingFlow, this@SubscriptionCleanupCoroutine.retryFlow, this@SubscriptionCleanupCoroutine.subscriptionFlow, this@SubscriptionCleanupCoroutine.connectionStatus, this@SubscriptionCleanupCoroutine.lastError, this@SubscriptionCleanupCoroutine.cleanupFlow, this@SubscriptionCleanupCoroutine.closingFlag, this@SubscriptionCleanupCoroutine.channel, this@SubscriptionCleanupCoroutine.readyFlow,
                this@SubscriptionCleanupCoroutine.sentFlow, this@SubscriptionCleanupCoroutine.receivedFlow, this@SubscriptionCleanupCoroutine.handler, this@SubscriptionCleanupCoroutine.pendingCount, this@SubscriptionCleanupCoroutine.closedFlow,
            )
        } finally {
            // The subscription entry is cleared only while it still matches this block's relay
            // key. An entry for a different key is left untouched, along with the cleanup and
            // closing state that goes with it.
            if (ComposeMath.matchingResult(this@SubscriptionCleanupCoroutine.subscriptionFlow.value as RouteEntry, this@SubscriptionCleanupCoroutine.relay) is RouteMatch) {
                this@SubscriptionCleanupCoroutine.subscriptionFlow.value = null
                // timeoutMillis serves here as the value that clearIfMatching compares against
                // cleanupFlow, not as a duration.
                NotificationUiHelpers.clearIfMatching(this@SubscriptionCleanupCoroutine.cleanupFlow, this@SubscriptionCleanupCoroutine.timeoutMillis)
                // The closing flag is lowered only when activeKeyFlow still holds the same number
                // as timeoutMillis; otherwise it is left as it is.
                if ((this@SubscriptionCleanupCoroutine.activeKeyFlow.value as Number).toLong() == this@SubscriptionCleanupCoroutine.timeoutMillis) {
                    NotificationUiHelpers.setFlagState(this@SubscriptionCleanupCoroutine.closingFlag, false)
                }
            }
        }
    }
}
