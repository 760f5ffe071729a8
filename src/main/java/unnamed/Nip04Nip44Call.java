/*
 * Defers one NIP-04 or NIP-44 encrypt or decrypt call on an external account signer until invoke
 * runs. It passes two Rust buffers through the matching uniffi callback handler and returns that
 * handler's result. The mode byte picks the operation: 0 is NIP-04 decrypt, 1 is NIP-04 encrypt, 2
 * is NIP-44 decrypt, and any other value is NIP-44 encrypt.
 */
package unnamed;

import dev.ipf.marmotkit.ExternalAccountSignerFfi;
import dev.ipf.marmotkit.RustBuffer;
import dev.ipf.marmotkit.uniffiCallbackInterfaceExternalAccountSignerFfi;
import kotlin.jvm.functions.Function0;

public final class Nip04Nip44Call implements Function0 {
    public final byte mode;
    public final ExternalAccountSignerFfi signer;
    public final RustBuffer.ByValue value;
    public final RustBuffer.ByValue value2;

    public Nip04Nip44Call(ExternalAccountSignerFfi externalAccountSignerFfi, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, byte b) {
        this.mode = b;
        this.signer = externalAccountSignerFfi;
        this.value = byValue;
        this.value2 = byValue2;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        // The local names are swapped, but the buffers still go out in constructor order: value
        // first, then value2.
        RustBuffer.ByValue byValue = this.value2;
        RustBuffer.ByValue byValue2 = this.value;
        ExternalAccountSignerFfi externalAccountSignerFfi = this.signer;
        switch (b) {
            case 0:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.nip04Decrypt.invokeNip04Decrypt(externalAccountSignerFfi, byValue2, byValue);
            case 1:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.nip04Encrypt.invokeNip04Encrypt(externalAccountSignerFfi, byValue2, byValue);
            case 2:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.nip44Decrypt.invokeNip44Decrypt(externalAccountSignerFfi, byValue2, byValue);
            // The default branch also takes every mode above 2, so any such byte runs a NIP-44
            // encrypt.
            default:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.nip44Encrypt.invokeNip44Encrypt(externalAccountSignerFfi, byValue2, byValue);
        }
    }
}
