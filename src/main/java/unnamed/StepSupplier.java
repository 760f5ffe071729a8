package unnamed;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * R8's merged no-argument lambdas, one kind each. Kind 5 is FileAttachmentCardKt's initializer of the
 * card's saved open-reader flag: the reader starts closed. Kind 26 is NostrEventReaderKt's lazy HTTP
 * client (a default OkHttp client). The other kinds that files make (13
 * ComposeUiDefaults, 14-16 SearchComposables, 27 RelaySubscriber) show no body here: they are not written.
 */
public final class StepSupplier implements Function0 {
    public final byte kind;

    public StepSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 26) {
            return new OkHttpClient.Builder().build();
        }
        if (this.kind != 5) {
            throw new IllegalStateException("StepSupplier kind " + this.kind);
        }
        return mca.a0(Boolean.FALSE);
    }
}
