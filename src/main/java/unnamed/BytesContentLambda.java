/*
 * Captures a byte array, an offset, a Modifier and change flags. When the composer invokes it, it
 * renders MediaViewsKt.ImageWithCountBadge with them and returns Unit; the changed argument is
 * only cast and otherwise ignored.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class BytesContentLambda implements SuspendFunction2 {
    public final byte[] bytes;
    public final int offset;
    public final Modifier painter;
    public final int flags;

    public BytesContentLambda(byte[] bytes, int offset, Modifier painter, int flags) {
        this.bytes = bytes;
        this.offset = offset;
        this.painter = painter;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The stored flags get their low bit set before ComposeUnits.changedFlags converts them
        // for the call.
        int changedBits = ComposeUnits.changedFlags(this.flags | 1);
        MediaViewsKt.ImageWithCountBadge(
            this.bytes,
            this.offset,
            this.painter,
            composer2,
            changedBits);
        return Unit.INSTANCE;
    }
}
