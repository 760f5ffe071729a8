package unnamed;

import dev.ipf.marmotkit.RustBuffer;
import dev.ipf.marmotkit.uniffiCallbackInterfaceExternalAccountSignerFfi;

/**
 * Writes the string that an external signer's method returned into the out buffer that the core
 * passed. kind is the method: 0 nip04Decrypt, 1 nip04Encrypt, 2 nip44Decrypt, 3 nip44Encrypt,
 * 4 publicKey, 5 signEvent.
 */
public final class StringResultWriter {
    private final RustBuffer buffer;
    private final byte kind;

    public StringResultWriter(RustBuffer buffer, byte kind) {
        this.buffer = buffer;
        this.kind = kind;
    }

    public Object invoke(Object result) {
        String s = (String) result;
        switch (kind) {
            case 0:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.nip04Decrypt.writeResult(buffer, s);
            case 1:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.nip04Encrypt.writeResult(buffer, s);
            case 2:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.nip44Decrypt.writeResult(buffer, s);
            case 3:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.nip44Encrypt.writeResult(buffer, s);
            case 4:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.publicKey.writeResult(buffer, s);
            default:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.signEvent.writeResult(buffer, s);
        }
    }
}
