/*
 * An immutable pair of an event kind and a detail string, with equality and hashing over both. The
 * constructor accepts null fields, but equals and hashCode dereference both of them, so a null
 * field makes those methods throw.
 */
package unnamed;

public final class StreamDebugEvent {
    public final String eventKind;
    public final String detail;

    public final String getDetail() {
        return this.detail;
    }

    public final String getEventKind() {
        return this.eventKind;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StreamDebugEvent) {
                StreamDebugEvent target = (StreamDebugEvent) other;
                if (this.eventKind.equals(target.eventKind) && this.detail.equals(target.detail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as 31 times the event kind's hash plus the detail's hash.
        return this.detail.hashCode() + (this.eventKind.hashCode() * 31);
    }

    public final String toString() {
        return StringFormatter.concat5("StreamDebugEvent(eventKind=", this.eventKind, ", detail=", this.detail, ")");
    }

    public StreamDebugEvent(String eventKind, String detail) {
        this.eventKind = eventKind;
        this.detail = detail;
    }
}
