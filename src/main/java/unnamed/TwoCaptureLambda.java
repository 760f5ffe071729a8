package unnamed;

import dev.ipf.marmotkit.ExternalAccountSignerFfi;
import dev.ipf.marmotkit.RustBuffer;
import dev.ipf.marmotkit.uniffiCallbackInterfaceExternalAccountSignerFfi;

/**
 * An external signer's signEvent call with its event still in the core's buffer, waiting to run;
 * the binding creates it with kind 23.
 */
public final class TwoCaptureLambda {
    private final ExternalAccountSignerFfi signer;
    private final RustBuffer.ByValue event;
    public final byte kind;

    public TwoCaptureLambda(ExternalAccountSignerFfi signer, RustBuffer.ByValue event, byte kind) {
        this.signer = signer;
        this.event = event;
        this.kind = kind;
    }

    public Object invoke() {
        return uniffiCallbackInterfaceExternalAccountSignerFfi.signEvent.callSigner(signer, event);
    }
}
