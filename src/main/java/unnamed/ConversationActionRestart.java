/*
 * Holds the arguments of one NotificationSettings.renderConversationAction call so Compose can run
 * that call again when its recompose scope is invalidated. Compose invokes it with a composer, and
 * the stored fields go back to the composable unchanged; only the changed mask is adjusted.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** NotificationSettings.renderConversationAction's restart: composes it again with the same arguments. */
public final class ConversationActionRestart implements Function2<Composer, Integer, Unit> {
    public final ChatPolicyRow conversation;
    public final String channelLabel;
    public final boolean isSelected;
    public final boolean isDefaultAll;
    public final boolean isCustomActive;
    public final String customControlLabel;
    public final Function1 onCategorySelect;
    public final Function2 onPolicyChange;
    /**
     * The caller's changed mask, kept so that a restart reports the same parameter state as the
     * first call did.
     */
    public final int changed;

    public ConversationActionRestart(ChatPolicyRow conversation, String channelLabel, boolean isSelected, boolean isDefaultAll, boolean isCustomActive, String customControlLabel, Function1 onCategorySelect, Function2 onPolicyChange, int changed) {
        this.conversation = conversation;
        this.channelLabel = channelLabel;
        this.isSelected = isSelected;
        this.isDefaultAll = isDefaultAll;
        this.isCustomActive = isCustomActive;
        this.customControlLabel = customControlLabel;
        this.onCategorySelect = onCategorySelect;
        this.onPolicyChange = onPolicyChange;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // OR-ing 1 sets the mask's low bit, which forces recomposition; updateChangedFlags then
        // adapts the stored bits for a re-entered call. The incoming changed argument is ignored.
        NotificationSettings.renderConversationAction(this.conversation, this.channelLabel, this.isSelected, this.isDefaultAll, this.isCustomActive, this.customControlLabel, this.onCategorySelect, this.onPolicyChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
