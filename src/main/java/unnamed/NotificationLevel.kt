package unnamed

/**
 * How much of a chat notifies (SwitchedLambda 27's options, ValueEmitter 9/10), in the order that
 * NotificationSettingsKt.notifyLevelLabel reads by ordinal (its NotifyLevel): all messages, only
 * mentions, nothing.
 */
enum class NotificationLevel {
    ALL,
    MENTIONS_ONLY,
    NOTHING,
}
