package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ChatAppUtils.ChatSearchResult's restart: composes it again with the same arguments. */
public final class jd8 implements Function2<Composer, Integer, Unit> {
    public final SearchOutcome result;
    public final AccountRepository viewModel;
    public final String highlight;
    public final Function1 findChat;
    public final Function1 onChatClick;
    public final Function1 onOpenResult;
    public final int changed;

    public jd8(SearchOutcome result, AccountRepository viewModel, String highlight, Function1 findChat, Function1 onChatClick,
            Function1 onOpenResult, int changed) {
        this.result = result;
        this.viewModel = viewModel;
        this.highlight = highlight;
        this.findChat = findChat;
        this.onChatClick = onChatClick;
        this.onOpenResult = onOpenResult;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        ChatAppUtils.ChatSearchResult(this.result, this.viewModel, this.highlight, this.findChat, this.onChatClick, this.onOpenResult,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
