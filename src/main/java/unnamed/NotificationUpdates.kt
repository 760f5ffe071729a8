package unnamed

import dev.ipf.marmotkit.NotificationTrafficClassFfi
import dev.ipf.marmotkit.NotificationUpdateFfi

/** What a core notification update is, past its trigger (ChatNotificationManager's channel choice). */
object NotificationUpdates {
    /**
     * Whether [update] is ordinary chat traffic, posted on its message channel; the core's other
     * traffic class, agent activity, goes to the agent-activity channel, as its key does.
     */
    @JvmStatic
    fun isPriority(update: NotificationUpdateFfi): Boolean =
        update.trafficClass != NotificationTrafficClassFfi.AGENT_ACTIVITY
}
