/*
 * Captures the arguments of a conversation-content call so the call can be replayed later as a
 * two-argument function of a composer and an Integer. Each invoke passes every captured value, in
 * constructor order, to ComposeUtils4.ConversationContent, together with the composer and freshly
 * computed changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

public final class ContentBlockComposable implements Function2 {
    public final AccountRepository repository;
    public final boolean isPublic;
    public final String label;
    public final FocusRequester dataSource;
    public final Function1 onClick;
    public final Function0 header;
    public final Function0 footer;
    public final Function0 leading;
    public final Function0 trailing;
    public final Function1 onSelect;
    public final IndicatorState modifier;

    public ContentBlockComposable(AccountRepository repository, boolean isPublic, String label, FocusRequester dataSource, Function1 onClick, Function0 header, Function0 footer, Function0 leading, Function0 trailing, Function1 onSelect, IndicatorState modifier, int id) {
        this.repository = repository;
        this.isPublic = isPublic;
        this.label = label;
        this.dataSource = dataSource;
        this.onClick = onClick;
        this.header = header;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object arg2) {
        ((Integer)arg2).getClass();
        // The second argument must be an Integer: the cast throws otherwise, and a null one throws
        // NullPointerException, though its value is never read. The flags come from the fixed
        // constant 3081 rather than from that argument, so every replay reports the same changed
        // state.
        int id = IntUtils.updateChangedFlags(3081);
        ComposeUtils4.ConversationContent(repository, isPublic, label, dataSource, onClick, header, footer, leading, trailing, onSelect, modifier, (Composer) composer, id);
        return Unit.INSTANCE;
    }
}
