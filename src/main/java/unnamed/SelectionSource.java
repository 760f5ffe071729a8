package unnamed;

/**
 * Where a selectable text's current selection is read from (OpcodeFunction 18 reads it and hands it on, its
 * anchors swapped when asked): the selection now, or null when nothing is selected. The same reading as
 * SelectionSnapshot.selection, without the saved items.
 */
public interface SelectionSource {
    SelectionRange currentSelection();
}
