/*
 * A byte-array transform that may throw GeneralSecurityException, plus a two-array initializer.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface MacPrimitive {
    public byte[] transform(byte[] data) throws GeneralSecurityException;
    public void initialize(byte[] mac1, byte[] data);
}
