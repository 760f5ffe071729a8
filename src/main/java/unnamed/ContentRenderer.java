package unnamed;

import androidx.compose.runtime.Composer;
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
}
