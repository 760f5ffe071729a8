package unnamed;

/**
 * A Markdown table column's alignment, the app's side of the core's MarkdownAlignmentFfi: the
 * same four constants in the same order (AlignmentSwitchMaps maps ordinals 0-3).
 */
public enum MarkdownAlignment {
    NONE,
    LEFT,
    CENTER,
    RIGHT
}
