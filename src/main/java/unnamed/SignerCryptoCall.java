package unnamed;

import dev.ipf.marmotkit.ExternalAccountSignerFfi;
import dev.ipf.marmotkit.RustBuffer;
import dev.ipf.marmotkit.uniffiCallbackInterfaceExternalAccountSignerFfi;

/**
 * One encrypt or decrypt call of an external signer, with its two arguments still in the core's
 * buffers. kind: 0 nip04Decrypt, 1 nip04Encrypt, 2 nip44Decrypt, 3 nip44Encrypt.
 */
public final class SignerCryptoCall {
    private final ExternalAccountSignerFfi signer;
    private final RustBuffer.ByValue first;
    private final RustBuffer.ByValue second;
    private final byte kind;

    public SignerCryptoCall(ExternalAccountSignerFfi signer, RustBuffer.ByValue first, RustBuffer.ByValue second, byte kind) {
        this.signer = signer;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public Object invoke() {
        switch (kind) {
            case 0:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.nip04Decrypt.callSigner(signer, first, second);
            case 1:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.nip04Encrypt.callSigner(signer, first, second);
            case 2:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.nip44Decrypt.callSigner(signer, first, second);
            default:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.nip44Encrypt.callSigner(signer, first, second);
        }
    }
}
