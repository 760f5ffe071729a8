package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A settings sheet's pages as its content adds them (ScopedAction 14: the notification settings
 * sheet's three sections, in order): each screen, a composable of its own (Composer, changed), is
 * one item of the sheet's lazy list (ModalSheetHost.ModalSheet's LazyListScope).
 */
public final class ScreenGraphBuilder {
    public final LazyListScope scope;

    public ScreenGraphBuilder(LazyListScope scope) {
        this.scope = scope;
    }

    /** Adds the screen as the list's next item. */
    public void addScreen(Function2 screen) {
        ChatViewModel.sendMessage$default(scope, null, new ScreenItem(screen), 3);
    }

    /** The item's content: the screen, drawn with the item's composer. */
    static final class ScreenItem implements Function3 {
        final Function2 screen;

        ScreenItem(Function2 screen) {
            this.screen = screen;
        }

        @Override
        public Object invoke(Object itemScope, Object composer, Object changed) {
            ((LazyItemScope) itemScope).getClass();
            screen.invoke((Composer) composer, Integer.valueOf(0));
            return Unit.INSTANCE;
        }
    }
}
