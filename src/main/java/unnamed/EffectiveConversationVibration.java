/*
 * Immutable value holding a conversation's vibration pattern, whether vibration is enabled, and
 * whether Android overrides it, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class EffectiveConversationVibration {
    public final ConversationFilter pattern;
    public final boolean enabled;
    public final boolean overriddenByAndroid;

    public EffectiveConversationVibration(ConversationFilter pattern, boolean enabled, boolean overriddenByAndroid) {
        this.pattern = pattern;
        this.enabled = enabled;
        this.overriddenByAndroid = overriddenByAndroid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EffectiveConversationVibration)) {
            return false;
        }
        EffectiveConversationVibration other = (EffectiveConversationVibration) obj;
        // The pattern is compared with ==, by identity, while both flags are compared by value.
        return this.pattern == other.pattern && this.enabled == other.enabled && this.overriddenByAndroid == other.overriddenByAndroid;
    }

    @Override
    public final int hashCode() {
        ConversationFilter conversationFilter = this.pattern;
        // A null pattern counts as 0 in the hash. All three fields feed the hash, so equal values
        // give equal hashes.
        return Boolean.hashCode(this.overriddenByAndroid) + HashCombiner.combine((conversationFilter == null ? 0 : conversationFilter.hashCode()) * 31, 31, this.enabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EffectiveConversationVibration(pattern=");
        sb.append(this.pattern);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", overriddenByAndroid=");
        return ExceptionFactory.appendAndFinish(sb, this.overriddenByAndroid, ")");
    }
}
