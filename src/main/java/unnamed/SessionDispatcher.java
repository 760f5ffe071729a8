package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's window as its content updates it (DispatchedLambda 2; compose-ui's Dialog lambda): the
 * dismiss action, the options and the layout direction it runs with from now on.
 */
public interface SessionDispatcher {
    void dispatchAction(Function0 onDismissRequest, ActionOptions options, LayoutDirection layoutDirection);
}
