package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * A list that its content lambda fills one item at a time (ActionMapper 7: one item per message kind;
 * StateMachineTask 0 and 13): each call appends the item's composable content after the earlier ones.
 */
public interface ItemListScope {
    void item(ComposableLambda content);

    /** The same append under the name StateMachineTask calls. */
    default void add(ComposableLambda content) {
        item(content);
    }
}
