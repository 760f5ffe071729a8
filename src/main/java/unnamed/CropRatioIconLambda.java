package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * EditorComposables.cropRatioIcon as a composable lambda: without flags, the content of a crop
 * ratio item's surface (the ratio's icon in the item's content colour); with the caller's flags,
 * the icon's restart, which composes it again with the same arguments.
 */
public final class CropRatioIconLambda implements Function2 {
    public final CropRatio cropRatio;
    public final long color;
    public final int flags;
    public final boolean restart;

    public CropRatioIconLambda(CropRatio cropRatio, long color) {
        this.cropRatio = cropRatio;
        this.color = color;
        this.flags = 0;
        this.restart = false;
    }

    public CropRatioIconLambda(CropRatio cropRatio, long color, int flags) {
        this.cropRatio = cropRatio;
        this.color = color;
        this.flags = flags;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (this.restart) {
            EditorComposables.cropRatioIcon(this.cropRatio, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        } else if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            EditorComposables.cropRatioIcon(this.cropRatio, this.color, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
