package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.text.style.ResolvedTextDirection;

/** ComposeUtils3.renderDirectionalBox's restart: composes it again with the same arguments. */
public final class RenderDirectionalBoxRestart implements Function2<Composer, Integer, Unit> {
    public final OffsetProvider placeholderType;
    public final boolean useTextDirection;
    public final ResolvedTextDirection paragraphDirection;
    public final boolean isLastLine;
    public final long border;
    public final float fillMaxSize;
    public final Modifier iconModifier;
    public final int changed;
    public final int changed1;

    public RenderDirectionalBoxRestart(OffsetProvider placeholderType, boolean useTextDirection, ResolvedTextDirection paragraphDirection, boolean isLastLine, long border, float fillMaxSize, Modifier iconModifier, int changed, int changed1) {
        this.placeholderType = placeholderType;
        this.useTextDirection = useTextDirection;
        this.paragraphDirection = paragraphDirection;
        this.isLastLine = isLastLine;
        this.border = border;
        this.fillMaxSize = fillMaxSize;
        this.iconModifier = iconModifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        ComposeUtils3.renderDirectionalBox(this.placeholderType, this.useTextDirection, this.paragraphDirection, this.isLastLine, this.border, this.fillMaxSize, this.iconModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
