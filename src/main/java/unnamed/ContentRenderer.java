package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * A layout node's content as the hand-written layouts end it (SharePickerComposables.SharePickerSheet's box):
 * the content is composed into the node that the caller started, and with endNode the node is closed.
 */
public class ContentRenderer implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final MutableState coordinates;
    private final Function3 content;
    private final byte kind;

    /**
     * Kind 4: the dialog host's content (ImageSearchScreen.SearchSurface) in a box whose coordinates go into
     * coordinates, where the text toolbar reads them (ImageSearchParts.ToolbarHost).
     */
    public ContentRenderer(Modifier modifier, MutableState coordinates, Function3 content, byte kind) {
        this.modifier = modifier;
        this.coordinates = coordinates;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageSearchPartsKt.ToolbarHost(modifier, coordinates, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static void render(int changed, ComposableLambdaImpl content, Composer composer, boolean endNode) {
        content.invoke(composer, changed);
        if (endNode) {
            composer.endNode();
        }
    }

    /**
     * A text's context menu around its content (MediaMixUi's menus): foundation's
     * ProvideDefaultPlatformTextContextMenuProviders with the menu's modifier.
     */
    public static void render(Modifier modifier, Function2 content, Composer composer, int changed) {
        PlatformDefaultTextContextMenuProviders_androidKt.ProvideDefaultPlatformTextContextMenuProviders(modifier, content, composer, changed, 0);
    }

    /**
     * A session's part as a composable of this renderer (ComposeLambda5 1 composes it again with the same session):
     * the account the session stands for, its id as a line of text, when it holds one.
     */
    public void render(SessionHelper session, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.startReplaceGroup(-1409874722);
            if (session.accountId != null) {
                TextComposables.Text(String.valueOf(session.accountId), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
    }
}
