package unnamed;

/**
 * The branch numbers of the photo editor's status line for each enum ordinal, in the order of its branches:
 * LimitKind StrokeCount 1 (the strokes text), TotalPoints 2 and StrokePoints 3 (the points text); ToolKind's
 * eight announcements 1 to 8 in declaration order.
 */
public final class EditorWhenMappings {
    public static final int[] LIMIT_KIND;
    public static final int[] TOOL_KIND;

    static {
        LimitKind[] limits = LimitKind.values();
        LIMIT_KIND = new int[limits.length];
        for (LimitKind kind : limits) {
            LIMIT_KIND[kind.ordinal()] = kind.ordinal() + 1;
        }
        ToolKind[] tools = ToolKind.values();
        TOOL_KIND = new int[tools.length];
        for (ToolKind kind : tools) {
            TOOL_KIND[kind.ordinal()] = kind.ordinal() + 1;
        }
    }

    private EditorWhenMappings() {
    }
}
