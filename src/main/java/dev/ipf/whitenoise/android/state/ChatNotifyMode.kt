package dev.ipf.whitenoise.android.state

/**
 * A chat's "notify me about" level (ChatNotifyModeResolver.mode, the name ServiceFunctionAdapter 5's
 * descriptor gives it): all messages, only mentions or nothing, the settings rows' NotificationLevel.
 */
typealias ChatNotifyMode = unnamed.NotificationLevel
