/*
 * A node carrying one final tag, stored as the low byte of its int argument.
 */
package unnamed;

public final class ByteTagged extends BaseNode {
    public final byte tag;

    public ByteTagged(int tag) {
        this.tag = (byte) tag;
    }
}
