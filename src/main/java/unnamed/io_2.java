package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** compose-ui's drag-and-drop manager (DragAndDropModifierOnDragListener) as lm keeps it: b, the nodes (k43) interested in the current session. */
public final class io_2 {
    public final Set b = new LinkedHashSet();
}
