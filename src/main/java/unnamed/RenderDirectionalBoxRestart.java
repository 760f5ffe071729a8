package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUtils3.renderDirectionalBox's restart under the name the composable gives it: the first commit's restart of
 * it, ContentDrawLambda, built with the same seven values, its change mask and its defaults (handed on as they are).
 */
public final class RenderDirectionalBoxRestart implements Function2<Composer, Integer, Unit> {
    public final ContentDrawLambda restart;

    public RenderDirectionalBoxRestart(OffsetProvider placeholderType, boolean useTextDirection, ResolvedTextDirection paragraphDirection, boolean isLastLine, long border, float fillMaxSize, Modifier iconModifier, int changed, int changed1) {
        this.restart = new ContentDrawLambda(placeholderType, useTextDirection, paragraphDirection, isLastLine, border, fillMaxSize, iconModifier, changed, changed1);
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        this.restart.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
