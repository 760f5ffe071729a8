package unnamed;

/**
 * The step a sync event records, under the name its callers give it (DispatchingFunction 5's network
 * attempt, EventReportCoroutine's group stages): HomeRoute's values, which NotificationSettingsApi.record
 * takes. A Java interface rather than a Kotlin typealias, which Java callers cannot see.
 */
public interface SubscriptionFilter {
    HomeRoute ALL = HomeRoute.ALL;
    HomeRoute MDK_READY = HomeRoute.MDK_READY;
    HomeRoute ANDROID_READY = HomeRoute.ANDROID_READY;
    HomeRoute ANDROID_WAITING = HomeRoute.ANDROID_WAITING;
    HomeRoute SETUP_STARTED = HomeRoute.SETUP_STARTED;
    HomeRoute SETUP_DEFERRED = HomeRoute.SETUP_DEFERRED;
    HomeRoute TRANSPORT_CONNECTED = HomeRoute.TRANSPORT_CONNECTED;
    HomeRoute TRANSPORT_SYNCED = HomeRoute.TRANSPORT_SYNCED;
    HomeRoute STORAGE_READY = HomeRoute.STORAGE_READY;
    HomeRoute MDK_SYNCED = HomeRoute.MDK_SYNCED;
}
