/*
 * Immutable record of an attempt to open a conversation's notification settings: whether it
 * opened, whether a fallback was used, and the ClickTrace. Equality, hashing and text form are all
 * based on these three values.
 */
package unnamed;

public final class ConversationNotificationSettingsLaunchAttempt {
    public final boolean opened;
    public final boolean usedFallback;
    public final ClickTrace clickTrace;
    public ConversationNotificationSettingsLaunchAttempt(boolean opened, boolean usedFallback, ClickTrace clickTrace) { this.opened = opened; this.usedFallback = usedFallback; this.clickTrace = clickTrace; }
    /**
     * Equality requires both flags to match and compares clickTrace with equals, so a null
     * clickTrace throws NullPointerException here.
     */
    @Override public boolean equals(Object other) { if (this == other) return true; if (!(other instanceof ConversationNotificationSettingsLaunchAttempt)) return false; var o = (ConversationNotificationSettingsLaunchAttempt) other; return opened == o.opened && usedFallback == o.usedFallback && clickTrace.equals(o.clickTrace); }
    /**
     * The hash combines opened and usedFallback through CommonHelpers.accumulateHash and then adds
     * clickTrace's hash, drawing on the same three fields that equals compares.
     */
    @Override public int hashCode() { int h = CommonHelpers.accumulateHash(Boolean.hashCode(opened) * 31, 31, usedFallback); return clickTrace.hashCode() + h; }
    @Override public String toString() { return "ConversationNotificationSettingsLaunchAttempt(opened=" + opened + ", usedFallback=" + usedFallback + ", clickTrace=" + clickTrace + ")"; }
}
