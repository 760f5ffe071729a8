package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Arrays;

/**
 * A set of flags, each once, in the order first given (Guava's ImmutableSet): AllowedFlagSets' flags for the API
 * level.
 */
public final class FlagList {
    /** The number of flags a list holds by default (Guava's builders start with room for 4). */
    public static final int DEFAULT_SIZE = 4;

    public final ImmutableSet<Object> flags;

    private FlagList(ImmutableSet<Object> flags) {
        this.flags = flags;
    }

    /** The first count of the values given. */
    public static FlagList of(int count, Object... values) {
        return new FlagList(ImmutableSet.copyOf(Arrays.asList(values).subList(0, count)));
    }
}
