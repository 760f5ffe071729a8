/*
 * Restart lambda for renderChannelRow. The constructor captures every argument of one composition.
 * When Compose recomposes the scope, invoke calls renderChannelRow again with those values, so the
 * row redraws with its first policy entry, flags and callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** NotificationSettings.renderChannelRow's restart: composes it again with the same arguments. */
public final class ChannelRowRestart implements Function2<Composer, Integer, Unit> {
    public final ChatPolicyRow policyEntry;
    public final boolean isCustomActive;
    public final boolean isFirst;
    public final Function1 onCategorySelect;
    public final Function2 onPolicyChange;
    public final int changed;

    public ChannelRowRestart(ChatPolicyRow policyEntry, boolean isCustomActive, boolean isFirst, Function1 onCategorySelect, Function2 onPolicyChange, int changed) {
        this.policyEntry = policyEntry;
        this.isCustomActive = isCustomActive;
        this.isFirst = isFirst;
        this.onCategorySelect = onCategorySelect;
        this.onPolicyChange = onPolicyChange;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The captured mask drives the call, with its lowest bit set and then passed through
        // updateChangedFlags; the Integer the recomposer hands in is not read.
        NotificationSettings.renderChannelRow(this.policyEntry, this.isCustomActive, this.isFirst, this.onCategorySelect, this.onPolicyChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
