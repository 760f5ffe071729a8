package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function1;

/** What a conversation list does when it leaves the composition (StateMachineTask 9's disposer runs it with what it holds). */
public interface DisposeAction {
    void onDispose(ChatViewModel viewModel, LazyListState listState, Function1 callback);
}
