package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A merged lambda under the name its callers use. Kind 24 is TelemetryLogger.lock's initializer:
 * the lazy makes the logger's monitor on first use. (Its other callers, RenderTask, ScreenContentLambda5
 * and MessageContentRenderer, build it with other shapes; those are not written here.)
 */
public final class IndexedLambda implements Function0 {
    public final byte kind;

    public IndexedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new Object();
    }
}
