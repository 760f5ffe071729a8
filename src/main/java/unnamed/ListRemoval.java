package unnamed;

import com.google.common.base.Predicate;
import java.util.List;

/**
 * The slow path of removing a predicate's matches from a random-access list whose set() is
 * refused (FilteredSet.clear): AppUtils.removeMatchingInRange is that path, taking the predicate
 * as db7.
 */
public final class ListRemoval {
    private ListRemoval() {
    }

    /** Removes the matches after from, then every element from from - 1 down to to. */
    public static void slowRemoveIf(List list, Predicate predicate, int to, int from) {
        AppUtils.removeMatchingInRange(list, predicate::apply, to, from);
    }
}
