/*
 * Recomposes one of three editor option items from its restart scope. It picks the function by
 * kind and passes the five stored arguments with the composer that invoke receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of EditorComposables.colorSwatch (kind 5), EditorComposables.cropRatioItem (kind 6), EditorComposables.strokeWidthItem (kind 4): composes it again with the same arguments. */
public final class SelectableRestart implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    /**
     * a0 is the option, a ColorOption, CropRatio or StrokeWidth depending on kind. a1 and a2 are
     * Booleans and a3 is the click callback. A value of the wrong type makes invoke throw
     * ClassCastException.
     */
    public final Object a0;
    public final Object a1;
    public final Object a2;
    public final Object a3;
    /**
     * Holds the boxed flags of the first call. invoke or's them with 1 so the item's body runs
     * again rather than skipping.
     */
    public final Object a4;

    public SelectableRestart(Object a0, Object a1, Object a2, Object a3, Object a4, byte kind) {
        this.a0 = a0;
        this.a1 = a1;
        this.a2 = a2;
        this.a3 = a3;
        this.a4 = a4;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        switch (this.kind) {
            case 5:
                EditorComposables.colorSwatch((ColorOption) this.a0, (Boolean) this.a1, (Boolean) this.a2, (Function0) this.a3, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a4 | 1));
                return Unit.INSTANCE;
            case 6:
                EditorComposables.cropRatioItem((CropRatio) this.a0, (Boolean) this.a1, (Boolean) this.a2, (Function0) this.a3, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a4 | 1));
                return Unit.INSTANCE;
            // Every kind other than 5 or 6 ends up here, including kind 4.
            default:
                EditorComposables.strokeWidthItem((StrokeWidth) this.a0, (Boolean) this.a1, (Boolean) this.a2, (Function0) this.a3, composer, RecomposeScopeImplKt.updateChangedFlags((Integer) this.a4 | 1));
                return Unit.INSTANCE;
        }
    }
}
