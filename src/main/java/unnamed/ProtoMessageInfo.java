/*
 * Holds a protobuf message schema, its structure string and its object table, and decodes a flags
 * integer from the string's first chars. getKind reads that integer.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ProtoMessageInfo {

    public ProtoMessageInfo(MessageLite schema, String message, Object[] objects) {
        this.schema = schema;
        this.structure = message;
        this.objects = objects;
        char charAt = message.charAt(0);
        // A first char below 0xD800 holds the whole value by itself.
        if (charAt < 55296) {
            this.flags = charAt;
        } else {
            // Chars at or above 0xD800 carry 13 bits each; the first char below ends the value.
            int result = charAt & 8191;
            int shift = 13;
            int index = 1;
            char charAt2;
            while (true) {
                charAt2 = message.charAt(index++);
                if (charAt2 < 55296) {
                    break;
                }
                result |= (charAt2 & 8191) << shift;
                shift += 13;
            }
            // The ending char supplies the bits above those gathered so far. For example, 0xE001
            // then 0x0002 gives 1 | (2 << 13) = 16385.
            this.flags = result | (charAt2 << shift);
        }
    }

    /**
     * Bit 1 takes precedence and yields 1. Otherwise bit 4 yields 3, and anything else yields 2.
     */
    public final int getKind() {
        if ((this.flags & 1) != 0) {
            return 1;
        }
        if ((this.flags & 4) == 4) {
            return 3;
        }
        return 2;
    }

    public final MessageLite schema;
    public final String structure;
    public final Object[] objects;
    public final int flags;
}
