/*
 * The constructor gates a primitive by a byte. Byte 1 requires StringFormatter.b(2) for HMAC, byte
 * 2 checks nothing, and any other value requires StringFormatter.a(1) for AES-CMAC. A failed check
 * goes to AmberRelayReceiver.securityFailure.
 */
package unnamed;

public final class FipsAlgorithmGuard implements FipsCheckedPrimitive {
    public FipsAlgorithmGuard(byte b) {
        switch (b) {
            case 1:
                if (!StringFormatter.b(2)) {
                    AmberRelayReceiver.securityFailure("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                    throw null;
                }
                break;
            case 2:
                break;
            default:
                if (!StringFormatter.a(1)) {
                    AmberRelayReceiver.securityFailure("Can not use AES-CMAC in FIPS-mode.");
                    throw null;
                }
                break;
        }
    }
}
