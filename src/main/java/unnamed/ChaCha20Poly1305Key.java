/*
 * Validates the parameters for a ChaCha20-Poly1305 key. The secret must be exactly 32 bytes, and
 * an id requirement must be given exactly when the variant adds an output prefix. The method then
 * works out that prefix: empty for NO_PREFIX, five bytes otherwise.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305Key extends KeyBase
{
    public static ChaCha20Poly1305Key create(Variant variant, PreferencesStore parcel, Integer num) throws GeneralSecurityException
    {
        SecretBytes secretBytes = (SecretBytes) parcel.value;
        // A prefixing variant with no id, or NO_PREFIX with an id, is rejected before the key
        // length is checked.
        if (variant != Variant.NO_PREFIX && num == null)
        {
            AmberRelayReceiver.throwGeneralSecurityValues("For given Variant ", variant, " the value of idRequirement must be non-null");
            return null;
        }
        if (variant == Variant.NO_PREFIX && num != null)
        {
            AmberRelayReceiver.throwGeneralSecurityMessage("For given Variant NO_PREFIX the value of idRequirement must be null");
            return null;
        }
        int length = secretBytes.bytes.length;
        if (length != 32)
        {
            throw new GeneralSecurityException("ChaCha20Poly1305 key must be constructed with key of length 32 bytes, not " + secretBytes.bytes.length);
        }
        // Output prefix: empty, or a marker byte followed by the 4-byte id.
        byte[] output;
        if (variant == Variant.NO_PREFIX)
        {
            output = new byte[0];
        }
        else
        {
            if (variant == Variant.PREFIX_BYTE_0)
            {
                // ByteBuffer writes big-endian, so id 0x01020304 gives 00 01 02 03 04 here and 01
                // 01 02 03 04 for PREFIX_BYTE_1.
                output = ByteBuffer.allocate(5).put((byte) 0).putInt(num.intValue()).array();
            }
            else
            {
                if (variant == Variant.PREFIX_BYTE_1)
                {
                    output = ByteBuffer.allocate(5).put((byte) 1).putInt(num.intValue()).array();
                }
                else
                {
                    Logger2.throwWithValue("Unknown Variant: ", variant);
                    return null;
                }
            }
        }
        SecretBytes.copyFrom(output);
        return new ChaCha20Poly1305Key();
    }
}
