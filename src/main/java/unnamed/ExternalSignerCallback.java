/*
 * Binds a RustBuffer to one of the external account signer's FFI callback entries, and invoke
 * passes that buffer with the string argument and returns the entry's result unchanged. The byte
 * kind picks the entry: 0 and 1 are NIP-04 decrypt and encrypt, 2 and 3 are NIP-44 decrypt and
 * encrypt, 4 is the public key, and any other value is event signing.
 */
package unnamed;

import dev.ipf.marmotkit.RustBuffer;
import dev.ipf.marmotkit.uniffiCallbackInterfaceExternalAccountSignerFfi;
import kotlin.jvm.functions.Function1;

public final class ExternalSignerCallback implements Function1 {
    public final byte kind;
    public final RustBuffer buffer;

    public ExternalSignerCallback(RustBuffer rustBuffer, byte b) {
        this.kind = b;
        this.buffer = rustBuffer;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // Every kind casts the argument to String, so a non-string value throws
        // ClassCastException.
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.nip04Decrypt.b(this.buffer, str);
            case 1:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.nip04Encrypt.b(this.buffer, str);
            case 2:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.nip44Decrypt.a(this.buffer, str);
            case 3:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.nip44Encrypt.a(this.buffer, str);
            case 4:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.publicKey.a(this.buffer, str);
            default:
                return uniffiCallbackInterfaceExternalAccountSignerFfi.signEvent.b(this.buffer, str);
        }
    }
}
