/*
 * Restarts EmojiPickerKt.EmojiSearchResults: it hands the five arguments captured when this object
 * was built (the results list, the callback, the flag, the modifier and the changed word) back
 * unchanged, with the composer the runtime passes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of EmojiPickerKt.EmojiSearchResults (kind 0), EmojiPickerKt.EmojiSearchResults (kind 1): composes it again with the same arguments. */
public final class SwitchInvoker implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final Object a0;
    public final Object a1;
    public final Object a2;
    public final Object a3;
    public final Object a4;

    public SwitchInvoker(Object a0, Object a1, Object a2, Object a3, Object a4, byte kind) {
        this.a0 = a0;
        this.a1 = a1;
        this.a2 = a2;
        this.a3 = a3;
        this.a4 = a4;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Both kinds make the same call. a4 must hold the Integer changed word: its lowest bit is
        // set before updateChangedFlags adjusts it, so the restarted call always carries that bit.
        switch (this.kind) {
            case 0:
                EmojiPickerKt.EmojiSearchResults((List) this.a0, (Function1) this.a1, (Boolean) this.a2, (Modifier) this.a3, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a4 | 1));
                return Unit.INSTANCE;
            default:
                EmojiPickerKt.EmojiSearchResults((List) this.a0, (Function1) this.a1, (Boolean) this.a2, (Modifier) this.a3, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a4 | 1));
                return Unit.INSTANCE;
        }
    }
}
