package unnamed;

import dev.ipf.marmotkit.ExternalAccountSignerFfi;
import dev.ipf.marmotkit.uniffiCallbackInterfaceExternalAccountSignerFfi;

/**
 * An external signer's publicKey call, waiting to run; the binding creates it with kind 17.
 */
public final class OneCaptureLambda {
    private final ExternalAccountSignerFfi signer;
    public final byte kind;

    public OneCaptureLambda(ExternalAccountSignerFfi signer, byte kind) {
        this.signer = signer;
        this.kind = kind;
    }

    public Object invoke() {
        return uniffiCallbackInterfaceExternalAccountSignerFfi.publicKey.callSigner(signer);
    }
}
