package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Collections;

/**
 * A screen's selection, in state the composition reads: the one picked message (StateMachineTask 18 stores a Selection,
 * null on deselect), the single picked item and the set of picked items (StateAction 11 clears the single pick when it
 * sets the set). ScopedAction 1 hands it to the text field's node as the field's selection holder. Nothing is picked at
 * first.
 */
public final class SelectionHolder {
    public final MutableState<Object> selection = mca.a0(null);
    public final MutableState<Object> selectedItem = mca.a0(null);
    public final MutableState<Object> selectedItems = mca.a0(Collections.emptySet());
}
