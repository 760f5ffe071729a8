package dev.ipf.whitenoise.android.state

/**
 * Whether a chat's new messages are notified (ChatNotifyModeResolver.mode): they are, the chat is
 * muted (for good, or until its mute ends), or the account's local notifications are off.
 */
enum class ChatNotifyMode {
    Notify,
    Muted,
    AccountOff,
}
