package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The items of a dropdown menu as they are added to it (ConnectionStateCollector's menu kind: a
 * theme option a mode, then its two actions): a ContentBuilder, whose rows keep them in order for
 * the menu to show, as a settings section's rows are kept.
 */
public final class DropdownScope extends ContentBuilder {
    public final void add(ComposableLambdaImpl item) {
        a(item);
    }
}
