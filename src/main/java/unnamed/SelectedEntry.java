package unnamed;

/**
 * A list row that is handed on whole when it is picked (DispatchTask's default kind gives the row itself to its
 * callback, where the other kinds give one of its values): the rows of such lists are of this type.
 */
public interface SelectedEntry {
}
