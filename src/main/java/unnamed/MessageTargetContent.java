package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** ComposeUtils2.MessageReaction's surface content: the reaction's content in a row under the content modifier (ReactionBubble's, never expanded). */
public final class MessageTargetContent implements Function2 {
    private final AccountRowWrapper row;

    public MessageTargetContent(Modifier contentModifier, ComposableLambdaImpl content) {
        this.row = new AccountRowWrapper(false, content, contentModifier, null, (byte) 8);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return row.invoke((androidx.compose.runtime.Composer) composer, (Integer) changed);
    }
}
