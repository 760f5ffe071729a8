package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A merged lambda under the name its callers use. Kind 24 is TelemetryLogger.lock's initializer:
 * the lazy makes the logger's monitor on first use. The (index, callback) shape is ScreenContentLambda5's
 * licence row click: it hands the row's index to the list's callback. (RenderTask and MessageContentRenderer
 * build it with other shapes; those are not written here.)
 */
public final class IndexedLambda implements Function0 {
    public final byte kind;

    public final int index;
    public final Function1 callback;

    public IndexedLambda(byte kind) {
        this.kind = kind;
        this.index = -1;
        this.callback = null;
    }

    public IndexedLambda(int index, Function1 callback) {
        this.kind = 0;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        if (callback != null) {
            return callback.invoke(index);
        }
        return new Object();
    }
}
