package unnamed;

import androidx.core.text.TextDirectionHeuristicCompat;

/**
 * A text direction heuristic as TextDirection keeps it: hands on to core's
 * TextDirectionHeuristicCompat.
 */
public final class DirectionHeuristic implements TextDirectionHeuristicCompat {
    public final TextDirectionHeuristicCompat heuristic;

    public DirectionHeuristic(TextDirectionHeuristicCompat heuristic) {
        this.heuristic = heuristic;
    }

    @Override
    public boolean isRtl(char[] array, int start, int count) {
        return heuristic.isRtl(array, start, count);
    }

    @Override
    public boolean isRtl(CharSequence cs, int start, int count) {
        return heuristic.isRtl(cs, start, count);
    }
}
