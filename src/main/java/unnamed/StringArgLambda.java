/*
 * Recomposes the emoji picker's category header again with the title and changed flags captured at
 * its first composition, so the runtime can restart it without its caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** EmojiPickerKt.EmojiCategoryHeader's restart: composes it again with the same arguments. */
public final class StringArgLambda implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final int changed;
    public final byte kind;

    public StringArgLambda(String title, int changed, byte kind) {
        this.title = title;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The OR with 1 sets the force bit, so the header recomposes even when its parameter flags
        // say unchanged.
        EmojiPickerKt.EmojiCategoryHeader(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.title);
        return Unit.INSTANCE;
    }
}
