package unnamed

/**
 * Why the notification stream service starts; [trigger] travels in its start intent's
 * EXTRA_START_TRIGGER. A push wake takes a wake lock and catches up (NotificationWakeJob); the
 * capability fallback carries its generation (NativePushFallbackKt); a system wake follows an
 * allowed broadcast while the app is in the foreground, or the system's restart.
 */
enum class WakeReason(@JvmField val trigger: String) {
    PushWake("push_wake"),
    SystemWake("system_wake"),
    CapabilityFallback("capability_fallback"),
}
