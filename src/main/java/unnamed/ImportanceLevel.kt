package unnamed

/**
 * The vibration a conversation's channel is made with, under the name buildNotificationChannels gives it: the
 * settings' vibration patterns (SYSTEM_DEFAULT: the kind's global channel's own).
 */
typealias ImportanceLevel = ConversationFilter
