package unnamed;

import java.util.List;
import kotlin.text.Regex;

/**
 * Whether an untagged code block is a diagram, spoken as one rather than read out as code
 * (MarkdownSpeechRenderer.renderBlock): a Mermaid or Graphviz source (DIAGRAM_PATTERN), lines drawn with box or
 * arrow characters (matchesLines), or an ASCII box: a border line first and last (FENCE_PATTERN) around lines
 * framed by bars (BODY_PATTERN). Reading chosen: no file gives the patterns; these are the common diagram forms.
 */
public final class DiagramDetector {
    private DiagramDetector() {
    }

    public static final Regex DIAGRAM_PATTERN = new Regex(
            "(?s)\\s*(?:graph|flowchart|sequenceDiagram|classDiagram|stateDiagram(?:-v2)?|erDiagram|gantt|pie|mindmap|journey|gitGraph|(?:strict\\s+)?digraph)\\b.*");
    public static final Regex FENCE_PATTERN = new Regex("\\s*\\+[-=+]+\\+\\s*");
    public static final Regex BODY_PATTERN = new Regex("\\s*[|+].*[|+]\\s*");

    private static final Regex DRAWN_LINE = new Regex(".*[\u2190-\u21ff\u2500-\u257f].*");

    /** At least two lines that are not blank, each drawn with box-drawing or arrow characters. */
    public static boolean matchesLines(List lines) {
        int drawn = 0;
        for (Object item : lines) {
            String line = (String) item;
            if (line.trim().isEmpty()) {
                continue;
            }
            if (!DRAWN_LINE.matches(line)) {
                return false;
            }
            drawn++;
        }
        return drawn >= 2;
    }
}
