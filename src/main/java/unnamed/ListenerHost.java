package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A source of events with its listeners: the callbacks AccountFunctionAdapter 12 adds, and the one
 * listener that CleanupTask 23 clears on release.
 */
public class ListenerHost implements ListenerSource {
    public final List<Function1> listeners = new ArrayList<>();
    public Object listener;

    public void setListener(Object listener) {
        this.listener = listener;
    }
}
