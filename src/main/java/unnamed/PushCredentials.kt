package unnamed

/**
 * What an account's native push registration is made of (BackgroundJobCoroutine 19, the core's
 * upsertPushRegistration for FCM): the device's FCM token and the Firebase installation it belongs to.
 */
data class PushCredentials(
    val token: String,
    val installationId: String,
)
