/*
 * A restart lambda for two row composables that keeps the captured arguments in eight generic
 * fields, with kind, set by whichever constructor ran, choosing the callee. The constructors
 * differ in where the Function0 and the Modifier go, so the same field holds different values for
 * each kind, and invoke casts them back in each callee's own order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of ChatComposablesKt.DetailsRow (kind 0), ChatComposablesKt.SwitchRow (kind 1): composes it again with the same arguments. */
public final class IconRowRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Only 0 and 1 are ever set: 0 by the constructor with Modifier third, 1 by the one with
     * Function0 third.
     */
    public final byte kind;
    public final Object a0;
    public final Object a1;
    public final Object a2;
    public final Object a3;
    public final Object a4;
    public final Object a5;
    public final Object a6;
    /**
     * a6 and a7 hold boxed Integers: a6 is ORed with 1 and passed through updateChangedFlags, and
     * a7 goes back untouched.
     */
    public final Object a7;

    public IconRowRestart(ImageVector a0, String a1, Modifier a2, boolean a3, boolean a4, Function0 a5, int a6, int a7) {
        this.kind = 0;
        this.a0 = a0;
        this.a1 = a1;
        this.a2 = a2;
        this.a3 = a3;
        this.a4 = a4;
        this.a5 = a5;
        this.a6 = a6;
        this.a7 = a7;
    }

    public IconRowRestart(ImageVector a0, String a1, Function0 a2, Modifier a3, boolean a4, boolean a5, int a6, int a7) {
        this.kind = 1;
        this.a0 = a0;
        this.a1 = a1;
        this.a2 = a2;
        this.a3 = a3;
        this.a4 = a4;
        this.a5 = a5;
        this.a6 = a6;
        this.a7 = a7;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        switch (this.kind) {
            case 0:
                // For kind 0, a5 holds the click callback and a2 the Modifier, with the two
                // Booleans in a3 and a4.
                ChatComposablesKt.DetailsRow(RecomposeScopeImplKt.updateChangedFlags((Integer) this.a6 | 1), (Integer) this.a7, (Function0) this.a5, composer, (ImageVector) this.a0, (Modifier) this.a2, (String) this.a1, (Boolean) this.a3, (Boolean) this.a4);
                return Unit.INSTANCE;
            default:
                // For kind 1, the callback is in a2 and the Modifier in a3, with the Booleans in
                // a4 and a5; pairing these casts with the other kind's layout would throw
                // ClassCastException.
                ChatComposablesKt.SwitchRow(RecomposeScopeImplKt.updateChangedFlags((Integer) this.a6 | 1), (Integer) this.a7, (Function0) this.a2, composer, (ImageVector) this.a0, (Modifier) this.a3, (String) this.a1, (Boolean) this.a4, (Boolean) this.a5);
                return Unit.INSTANCE;
        }
    }
}
