/*
 * Composable content that merges a label and an icon into one lambda and passes it to
 * RemoteMediaLayout.show with leading and trailing slots, a painter and four stored colors. On
 * each composition that runs, it also resolves the theme's primary color and passes it between
 * bgColor and fgColor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class RemoteMediaContent implements Function2 {
    public final Function2 leading;

    public final Function2 trailing;

    public final Painter shape;

    public final long bgColor;

    public final long fgColor;

    public final long borderColor;

    public final long iconColor;

    public final ComposableLambdaImpl label;

    public final Function2 icon;

    public RemoteMediaContent(Function2 leading, Function2 trailing, Painter shape, long bgColor, long fgColor, long borderColor, long iconColor, ComposableLambdaImpl label, Function2 icon) {
        this.leading = leading;
        this.trailing = trailing;
        this.shape = shape;
        this.bgColor = bgColor;
        this.fgColor = fgColor;
        this.borderColor = borderColor;
        this.iconColor = iconColor;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;

        int intValue = (Integer) flags;

        Unit unit = Unit.INSTANCE;

        // The body runs when the low two flag bits are not 2. Otherwise skipToGroupEnd keeps the
        // group structure matching the previous composition.
        if (c.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // IconLabelContent variant 1 combines label and icon into the single content lambda
            // the layout takes as its first argument.
            ComposableLambdaImpl content = ComposableLambdaFactory.create(1367541877, new IconLabelContent(label, icon, (byte) 1), c);
            long primaryColor = ColorResolver.resolve(ComposeUiDefaults.primaryColor, c);
            RemoteMediaLayout.show(content, null, leading, trailing, shape, bgColor, primaryColor, fgColor, borderColor, iconColor, c, 6);
        } else {
            c.skipToGroupEnd();
        }

        return unit;
    }
}
