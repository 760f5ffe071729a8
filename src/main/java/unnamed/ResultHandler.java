/*
 * Declares two handlers that take a continuation and return an Object, one of them also receiving
 * a clipboard entry.
 */
package unnamed;

import androidx.compose.ui.platform.ClipEntry;
import kotlin.coroutines.Continuation;

public interface ResultHandler {
    Object handle(ClipEntry clipContent, Continuation continuation2);

    Object handleFinal(Continuation2 continuation2);
}
