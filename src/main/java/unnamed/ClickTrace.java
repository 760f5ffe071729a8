package unnamed;

/**
 * The trace of the click that led to a launch attempt (ConversationNotificationSettingsLaunchAttempt
 * keeps one and compares it by equals); no caller reads a member.
 */
public interface ClickTrace {
}
