package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.ArrayList;
import java.util.List;

/**
 * The items of a dropdown menu as they are added to it (ConnectionStateCollector's menu kind: a
 * theme option a mode, then its two actions), kept in order for the menu to show.
 */
public final class DropdownScope {
    public final List<ComposableLambdaImpl> items = new ArrayList<>();

    public final void add(ComposableLambdaImpl item) {
        this.items.add(item);
    }
}
