/*
 * Keeps the arguments of one ChatBubbleColorSection call, so the Compose runtime can replay that
 * call on a new composer when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ChatBubbleUiKt.ChatBubbleColorSection's restart: composes it again with the same arguments. */
public final class ChatBubbleColorRecomposer implements Function2<Composer, Integer, Unit> {
    public final AccountManager viewModel;
    public final Function0 title;
    public final String groupIdHex;
    public final int changed;
    public final int defaults;

    public ChatBubbleColorRecomposer(AccountManager viewModel, Function0 title, String groupIdHex, int changed, int defaults) {
        this.viewModel = viewModel;
        this.title = title;
        this.groupIdHex = groupIdHex;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // OR-ing 1 into the stored flags forces the section to recompose instead of skipping. The
        // changed argument the runtime passes is not used, and defaults passes through unchanged,
        // so default parameters resolve as in the first call.
        ChatBubbleUiKt.ChatBubbleColorSection(this.viewModel, this.title, this.groupIdHex, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
