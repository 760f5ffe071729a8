package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;

/**
 * A navigation scene (SinglePaneScene is one): its key, the entries it shows, the entries before them that a back
 * gesture returns to, and the composable content that shows them.
 */
public interface NavScene {
    Object getKey();

    List getEntries();

    List getPreviousEntries();

    ComposableLambdaImpl getContent();
}
