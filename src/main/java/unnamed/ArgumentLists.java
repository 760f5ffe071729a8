package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Arrays;

/** Builds the immutable list of ArgumentListBuilder's first {@code size} elements (Guava's ImmutableList). */
public final class ArgumentLists {
    private ArgumentLists() {
    }

    public static ImmutableList create(int size, Object[] args) {
        return ImmutableList.copyOf(Arrays.asList(args).subList(0, size));
    }
}
