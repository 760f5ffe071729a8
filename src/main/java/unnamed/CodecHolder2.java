/*
 * Holds two shared static instances built from fixed byte arguments.
 */
package unnamed;

public abstract class CodecHolder2 {
    public static final Wrapper defaultCodec = new Wrapper((byte) 25);
    public static final ConnectionGate fallbackCodec = new ConnectionGate((byte) 3);
}
