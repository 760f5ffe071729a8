package unnamed;

import java.util.List;
import kotlin.text.Regex;

/**
 * How DescriptionUtils tells the shapes of a diagram apart: a flow has arrows between its nodes
 * ("A -> B", "A → B"), a tree has a root line and child lines drawn with "──" branches.
 */
public final class DiagramPatterns {
    public static final Regex ARROW_PATTERN = new Regex("-+>|\u2192");

    private DiagramPatterns() {
    }

    /** A root line and at least one further line, each further line a "──" branch. */
    public static boolean isTree(List<String> lines) {
        if (lines.size() < 2) {
            return false;
        }
        for (String line : lines.subList(1, lines.size())) {
            if (!line.contains("\u2500\u2500")) {
                return false;
            }
        }
        return true;
    }
}
