package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.shape.CornerBasedShape;

public final class StatefulComposable implements Function2 {
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final boolean isRequired;
    public final Function0 leadingIcon;
    public final int maxLines;
    public final CornerBasedShape padding;
    public final String string;
    public final short defaultFlags;
    public final ImageVector codecHolder;
    public final Function2 trailingContent;

    public StatefulComposable(String string, ImageVector codecHolder, CornerBasedShape shapeValue, boolean z, boolean z2, boolean z3, Function0 function0, Function2 function2, int i, int i2) {
        this.string = string;
        this.codecHolder = codecHolder;
        this.padding = shapeValue;
        this.isExpanded = z;
        this.isEnabled = z2;
        this.isRequired = z3;
        this.leadingIcon = function0;
        this.trailingContent = function2;
        this.maxLines = i;
        this.defaultFlags = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        ComposableSupport.render(this.string, this.codecHolder, this.padding, this.isExpanded, this.isEnabled, this.isRequired, this.leadingIcon, this.trailingContent, (Composer) obj, IntUtils.updateChangedFlags(this.maxLines | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
