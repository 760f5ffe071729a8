/*
 * Value object around one reply string: equality and hash both come from reply alone, and toString
 * formats it as LegacyPlaintext(reply=...).
 */
package unnamed;

public final class LegacyPlaintext {

    public final String reply;

    public LegacyPlaintext(String reply) {
        this.reply = reply;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LegacyPlaintext) {
                LegacyPlaintext that = (LegacyPlaintext) other;
                // reply must be non-null here and in hashCode.
                return this.reply.equals(that.reply);
            }
        }
        return this == other;
    }

    @Override
    public int hashCode() {
        return this.reply.hashCode();
    }

    @Override
    public String toString() {
        return Formatter2.format("LegacyPlaintext(reply=", this.reply, ")");
    }
}
