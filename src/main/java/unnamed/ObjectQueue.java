package unnamed;

import java.util.ArrayDeque;

/** The callbacks an AudioParamSmoother holds, in order (EmptyStateFactory.EMPTY is an empty one). */
public final class ObjectQueue extends ArrayDeque<Object> {
}
