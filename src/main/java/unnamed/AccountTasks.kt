/*
 * Suspend helpers that each take an AccountRepository and hand one payload to it, either directly,
 * wrapped in a session or background task object, or as work queued on its taskQueue under a
 * HomeRoute. The only shared state they touch is the repository's activeSession, which
 * closeOnFailedRuntime clears after queuing its shutdown work.
 */
package unnamed

import dev.ipf.marmotkit.AuditLogSettingsFfi
import dev.ipf.marmotkit.NotificationUpdateFfi

public suspend fun progressForName(service: AccountRepository, payload: String): Any =
  ProgressIndicators.track(service, payload)

public suspend fun runBackgroundForList(service: AccountRepository, payload: List<*>): Any {
  val t3 = ListBackgroundTask(payload, null, 2)
  return service.runInBackground(t3)
}

/**
 * The key string picks the session that runWithSession uses; runDisplayNameSession differs only in
 * that key and the task's integer argument.
 */
public suspend fun runUserProfileSession(service: AccountRepository, payload: String): Any {
  val l = SessionTask(payload, null, 11)
  return service.runWithSession("WhiteNoise.marmot.userProfile", l)
}

public suspend fun runDisplayNameSession(service: AccountRepository, payload: String): Any {
  val l = SessionTask(payload, null, 12)
  return service.runWithSession("WhiteNoise.marmot.displayName", l)
}

public suspend fun loadSenderForUpdate(service: AccountRepository, payload: NotificationUpdateFfi): Any? {
  // Wraps the repository's loadUserProfile as a callable, so loadSenderPicture can look up the
  // sender's profile without holding the repository itself.
  val gadapter = ServiceFunctionAdapter(2, service, AccountRepository::class.java, "loadUserProfile", "loadUserProfile(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3)
  return ChatComposeUi.loadSenderPicture(payload, gadapter)
}

public suspend fun fetchProfileFor(service: AccountRepository, payload: String): Any =
  service.fetchProfile(payload)

public suspend fun sendTextForAudit(service: AccountRepository, payload: AuditLogSettingsFfi): Any {
  val t3 = SendTextRequest(payload, null, 5)
  return service.runInBackground(t3)
}

/**
 * Unlike closeOnFailedRuntime, this leaves activeSession untouched after queuing the work.
 */
public suspend fun closeOnPrivacyConfig(service: AccountRepository, payload: ShutdownRequest) {
  service.taskQueue.execute(HomeRoute.PRIVACY_RUNTIME_CONFIGURATION, Action(service, payload, null, 21))
}

public suspend fun registerListenerFor(service: AccountRepository, payload: ShutdownRequest) {
  service.registerNotificationListener(payload)
}

public suspend fun closeOnFailedRuntime(service: AccountRepository, payload: ShutdownRequest) {
  service.taskQueue.execute(HomeRoute.FAILED_RUNTIME_CLOSE, MarmotStartCoroutine(payload, null, 0))
  // Only clear the session if it is still the one that was closed
  if (service.activeSession === payload) {
    service.activeSession = null
  }
}
