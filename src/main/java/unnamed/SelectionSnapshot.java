package unnamed;

import java.util.List;

/**
 * A selectable text's saved state (OpcodeFunction 20): its span items and its current selection, or
 * null when nothing is selected.
 */
public interface SelectionSnapshot {
    List items();

    SelectionRange selection();
}
