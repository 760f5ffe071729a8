/*
 * An immutable value made of a name, a byte payload and a PriorityLevel, compared by content.
 * builder() returns a ContextBuilder preset to PriorityLevel.DEFAULT.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String name;
    public final byte[] payload;
    public final PriorityLevel priority;

    public TransportContext(String str, byte[] bArr, PriorityLevel priority) {
        this.name = str;
        this.payload = bArr;
        this.priority = priority;
    }

    public static ContextBuilder builder() {
        ContextBuilder builder = new ContextBuilder((byte) 10, (byte) 0);
        builder.priority = PriorityLevel.DEFAULT;
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportContext) {
            TransportContext transportContext = (TransportContext) obj;
            // Arrays.equals compares payload contents, so separate arrays with the same bytes are
            // equal, and two null payloads are also equal.
            if (this.name.equals(transportContext.name)
                    && Arrays.equals(this.payload, transportContext.payload)
                    && this.priority.equals(transportContext.priority)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes name, payload and priority with the constant 1000003 by alternating xor and
        // multiply. The name and priority must be non-null.
        return ((((this.name.hashCode() ^ 1000003) * 1000003)
                        ^ Arrays.hashCode(this.payload))
                        * 1000003)
                        ^ this.priority.hashCode();
    }

    public final String toString() {
        byte[] bArr = this.payload;
        return "TransportContext("
                + this.name
                + ", "
                + this.priority
                + ", "
                + (bArr == null ? "" : Base64.encodeToString(bArr, 2))
                + ")";
    }
}
