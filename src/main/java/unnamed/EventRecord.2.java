/*
 * Event value with final fields for a transport name, an optional code, an encoded payload, two
 * millisecond times and a string metadata map. Equality and hashing cover all six fields. Metadata
 * is read through two lookups that supply defaults, and toBuilder copies everything into a mutable
 * ChatSubscription.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EventRecord {

    public final String transportName;
    public final Integer code;
    public final cd3 encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> autoMetadata;

    /**
     * The metadata map is stored as passed, and only toBuilder makes a copy.
     */
    public EventRecord(String transportName, Integer code, cd3 encodedPayload, long eventMillis, long uptimeMillis, HashMap autoMetadata2) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata2;
    }

    /**
     * A missing key, or one mapped to null, gives an empty string rather than null.
     */
    public String getMetadataOrEmpty(String key) {
        String value = (String) this.autoMetadata.get(key);
        if (value == null) {
            return "";
        }
        return value;
    }

    /**
     * A missing key gives 0. A present value is parsed as a decimal int, so "42" gives 42 and "4x"
     * throws NumberFormatException.
     */
    public int getMetadataInt(String key) {
        String value = (String) this.autoMetadata.get(key);
        if (value == null) {
            return 0;
        }
        return Integer.valueOf(value).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventRecord)) {
            return false;
        }
        EventRecord event = (EventRecord) obj;
        if (this.transportName.equals(event.transportName)) {
            Integer num = this.code;
            // code may be null on both sides, and the other fields are compared with equals or ==.
            if ((num == null ? event.code == null : num.equals(event.code)) && this.encodedPayload.equals(event.encodedPayload)) {
                long j = this.eventMillis;
                long j2 = event.eventMillis;
                if (j == j2) {
                    long j3 = this.uptimeMillis;
                    long j4 = event.uptimeMillis;
                    if (j3 == j4 && this.autoMetadata.equals(event.autoMetadata)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by XOR and then multiplied by 1000003, and a null code counts as
        // 0. Each long is reduced to an int by XORing its halves, so an eventMillis of 0x100000001
        // contributes 1 ^ 1 = 0. The fields match those in equals, so equal records get equal
        // hashes.
        int hashCode = (this.transportName.hashCode() ^ 1000003) * 1000003;
        Integer num = this.code;
        int hashCode2 = num == null ? 0 : num.hashCode();
        long j = this.eventMillis;
        long j2 = this.uptimeMillis;
        return this.autoMetadata.hashCode() ^ (((((hashCode ^ hashCode2) * 1000003 ^ this.encodedPayload.hashCode()) * 1000003 ^ ((int) (j ^ (j >>> 32)))) * 1000003 ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003);
    }

    @Override
    public String toString() {
        return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + "}";
    }

    /**
     * Copies the fields into a new ChatSubscription in order. If transportName or encodedPayload
     * is null, ErrorHelper.reportNull gets a message, and null is returned should that call
     * return.
     */
    public ChatSubscription toBuilder() {
        ChatSubscription subscription = new ChatSubscription((byte) 2, false);
        String transportName = this.transportName;
        if (transportName != null) {
            subscription.name = transportName;
            subscription.code = this.code;
            cd3 encodedPayload = this.encodedPayload;
            if (encodedPayload != null) {
                subscription.payload = encodedPayload;
                subscription.eventMillis = this.eventMillis;
                subscription.uptimeMillis = this.uptimeMillis;
                // A fresh map, so edits made through the builder leave this record's metadata
                // alone.
                subscription.metadata = new HashMap<>(this.autoMetadata);
                return subscription;
            }
            ErrorHelper.reportNull("Null encodedPayload");
            return null;
        }
        ErrorHelper.reportNull("Null transportName");
        return null;
    }
}
