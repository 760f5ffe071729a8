package unnamed;

import androidx.core.text.TextDirectionHeuristicsCompat;

/**
 * TextDirection's default heuristic, read when the class loads and by each instance: core's
 * BidiFormatter default, the first strong character's direction, left-to-right when none.
 */
public final class DirectionHeuristics {
    public static final DirectionHeuristic defaultHeuristic = new DirectionHeuristic(TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR);
    public static final DirectionHeuristic initialHeuristic = defaultHeuristic;

    private DirectionHeuristics() {
    }
}
