package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A brush width option's content in its round button (EditorComposables' width picker, kind 2): a
 * dot in the button's content colour, centred, its diameter growing with the width (6, 10, 14 and
 * 18 dp in StrokeWidth's order).
 */
public final class StrokeWidthContent implements Function2 {
    public final StrokeWidth strokeWidth;
    public final long color;
    public final byte kind;

    public StrokeWidthContent(StrokeWidth strokeWidth, long color, byte kind) {
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            float diameter = 6.0F + 4.0F * strokeWidth.ordinal();
            Modifier centred = SizeKt.wrapContentSize(Modifier.Companion, Alignment.Companion.getCenter(), false);
            LayoutKit.spacer(composer, ComposeMath.background(PaddingModifiers.size(centred, diameter), color, ShapeFactory.CIRCLE));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
