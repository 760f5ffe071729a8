package unnamed;

/**
 * Which end of the chat state's selection an action works from (ViewModelAction 18-21 hand it to the
 * selection's handleSelection): the first or the last.
 */
public enum SelectionEdge {
    First,
    Last
}
