package unnamed;

import com.google.common.base.Preconditions;

/**
 * Static helpers that the first commit calls on Preconditions2; each hands on to Guava's
 * Preconditions. check and p are checkState; f and require are checkArgument.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static int checkPositionIndex(int index, int size) {
        return Preconditions.checkPositionIndex(index, size);
    }

    public static void checkFromToIndex(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    public static void check(boolean expression) { checkState(expression); }
    public static void p(boolean expression) { checkState(expression); }
    public static void f(boolean expression) { checkArgument(expression); }
    public static void require(boolean expression) { checkArgument(expression); }
}
