/*
 * Re-runs ColorSwatchRow when Compose restarts its recompose scope, passing the six captured
 * arguments back in their original order together with the runtime's Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ChatBubbleUiKt.ColorSwatchRow's restart: composes it again with the same arguments. */
public final class ColorSwatchRowRestart implements Function2<Composer, Integer, Unit> {
    public final Long selected;
    public final Function1 onSelect;
    public final String description;
    public final ThemeVariant scheme;
    public final String customLabel;
    public final int hideSelectedHint;
    public final int changed;
    public final int changed1;

    /**
     * changed and changed1 are the earlier call's two changed-flags words, not arguments of the
     * row itself.
     */
    public ColorSwatchRowRestart(Long selected, Function1 onSelect, String description, ThemeVariant scheme, String customLabel, int hideSelectedHint, int changed, int changed1) {
        this.selected = selected;
        this.onSelect = onSelect;
        this.description = description;
        this.scheme = scheme;
        this.customLabel = customLabel;
        this.hideSelectedHint = hideSelectedHint;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Only the first flags word gets bit 0, the mark that makes the call run its body rather
        // than skip; the second goes through updateChangedFlags unmodified.
        ChatBubbleUiKt.ColorSwatchRow(this.selected, this.onSelect, this.description, this.scheme, this.customLabel, this.hideSelectedHint, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
