/*
 * Immutable display record for one agent operation: eight values are set once by the constructor,
 * plus three alias fields that repeat text, name and eventType. hasContent decides whether
 * anything beyond name, type and status is there to show. equals, hashCode and toString read only
 * the eight constructor values, so the aliases never affect comparison or hashing.
 */
package unnamed;

public final class AgentOperationPresentation {
    public final String eventType;
    public final String name;
    public final String text;
    public final String preview;
    public final String argumentsJson;
    public final String status;
    /**
     * Nullable; hasContent counts any non-null value as content, false included.
     */
    public final Boolean ok;
    /**
     * Nullable; a zero duration still counts as content in hasContent, because only null is
     * tested.
     */
    public final Long durationMs;
    /** [text], [name] and [eventType] under the names the operation's row reads them by (ComposableLabelRow's label line). */
    public final String detail;
    public final String eventName;
    public final String eventKind;

    public AgentOperationPresentation(String eventType, String name, String text, String preview, String argumentsJson, String status, Boolean ok, Long durationMs) {
        // Rejects a null text before any field is assigned, because getClass() throws
        // NullPointerException; every other argument may be null.
        text.getClass();
        this.eventType = eventType;
        this.name = name;
        this.text = text;
        this.preview = preview;
        this.argumentsJson = argumentsJson;
        this.status = status;
        this.ok = ok;
        this.durationMs = durationMs;
        this.detail = text;
        this.eventName = name;
        this.eventKind = eventType;
    }

    /**
     * True when text is not blank or any of preview, argumentsJson, ok or durationMs is non-null;
     * eventType, name and status are never consulted. Example: text "  ", ok = false and the rest
     * null gives true through ok; with ok null as well it gives false.
     */
    public final boolean hasContent() {
        if (!StringUtils.isBlank(this.text) || this.preview != null || this.argumentsJson != null || this.ok != null || this.durationMs != null) {
            return true;
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentOperationPresentation)) {
            return false;
        }
        AgentOperationPresentation agentOperationPresentation = (AgentOperationPresentation) obj;
        // Compares only the eight constructor values; detail, eventName and eventKind are copies
        // of text, name and eventType and need no separate check.
        return UiUtils.areEqual(this.eventType, agentOperationPresentation.eventType) && UiUtils.areEqual(this.name, agentOperationPresentation.name) && UiUtils.areEqual(this.text, agentOperationPresentation.text) && UiUtils.areEqual(this.preview, agentOperationPresentation.preview) && UiUtils.areEqual(this.argumentsJson, agentOperationPresentation.argumentsJson) && UiUtils.areEqual(this.status, agentOperationPresentation.status) && UiUtils.areEqual(this.ok, agentOperationPresentation.ok) && UiUtils.areEqual(this.durationMs, agentOperationPresentation.durationMs);
    }

    public final int hashCode() {
        int okHash;
        String str = this.eventType;
        int durationHash = 0;
        // A 31-multiplier chain in constructor order, with each null field contributing 0 before
        // the multiply, so it stays in step with the null-tolerant checks in equals.
        int eventTypeHash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        // text is the only field without a null test here; the constructor has already rejected
        // null, and its hash is folded in through HashCombiner.combine with the running value and
        // 31.
        int textHash = HashCombiner.combine((eventTypeHash + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.text);
        String str3 = this.preview;
        int previewHash = (textHash + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.argumentsJson;
        int argumentsHash = (previewHash + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.status;
        int statusHash = (argumentsHash + (str5 == null ? 0 : str5.hashCode())) * 31;
        Boolean bool = this.ok;
        if (bool == null) {
            okHash = 0;
        } else {
            okHash = bool.hashCode();
        }
        int i = (statusHash + okHash) * 31;
        Long l = this.durationMs;
        if (l != null) {
            durationHash = l.hashCode();
        }
        // The durationMs term is added last, with no trailing multiply by 31.
        return i + durationHash;
    }

    public final String toString() {
        // Field order follows the constructor; the three alias fields are left out.
        StringBuilder builder = Formatter2.startBuilder("AgentOperationPresentation(eventType=", this.eventType, ", name=", this.name, ", text=");
        Formatter2.appendFields(builder, this.text, ", preview=", this.preview, ", argumentsJson=");
        Formatter2.appendFields(builder, this.argumentsJson, ", status=", this.status, ", ok=");
        builder.append(this.ok);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        builder.append(")");
        return builder.toString();
    }
}
