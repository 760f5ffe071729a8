/*
 * Draws the body of a reactions row as a composable lambda. The reactions content is always drawn;
 * the trailing content is drawn, inside a replaceable group, only when expanded is set and a
 * trailing slot exists.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUtils2.ReactionsRow's content (kind 10): the reactions, then the trailing content while the row is expanded. */
public final class ReactionsRowContent implements Function2 {
    public final boolean expanded;
    public final ComposableLambdaImpl content;
    public final ComposableLambdaImpl trailingContent;

    public ReactionsRowContent(boolean expanded, ComposableLambdaImpl content, ComposableLambdaImpl trailingContent, byte kind) {
        this.expanded = expanded;
        this.content = content;
        this.trailingContent = trailingContent;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The body runs unless the low two change bits equal 2 and the composer agrees to skip.
        // When it skips, skipToGroupEnd keeps what was drawn before.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            content.invoke(composer, 0);
            // The replace group holds the optional trailing slot on its own, so showing or hiding
            // it leaves the surrounding groups in place.
            composer.startReplaceGroup(1604433329);
            if (expanded && trailingContent != null) {
                trailingContent.invoke(composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
