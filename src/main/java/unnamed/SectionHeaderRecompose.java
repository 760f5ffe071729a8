/*
 * Keeps showSectionHeader's four arguments and its two int arguments so the recompose scope can
 * call it again with the values of the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** MessageScreens.showSectionHeader's restart: composes it again with the same arguments. */
public final class SectionHeaderRecompose implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String trailing;
    public final Function0 function0;
    public final String str;
    public final int i;
    public final int i2;

    public SectionHeaderRecompose(String title, String trailing, Function0 function0, String str, int i, int i2) {
        this.title = title;
        this.trailing = trailing;
        this.function0 = function0;
        this.str = str;
        this.i = i;
        this.i2 = i2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The changed value passed to invoke is ignored: the first int gets the force bit through
        // updateChangedFlags, and i2 goes back unchanged as the last argument.
        MessageScreens.showSectionHeader(this.title, this.trailing, this.function0, this.str, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1), this.i2);
        return Unit.INSTANCE;
    }
}
