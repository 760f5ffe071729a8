package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * A layout node's content as the hand-written layouts end it (SharePickerComposables.SharePickerSheet's box):
 * the content is composed into the node that the caller started, and with endNode the node is closed.
 */
public class ContentRenderer {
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
}
