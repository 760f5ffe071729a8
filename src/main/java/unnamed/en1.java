package unnamed;

import java.util.Comparator;

/**
 * ComparisonChain once a comparison has told the values apart: later compares are not run and
 * {@link #result()} gives the result that ended the chain (LESS -1, GREATER 1).
 */
public final class en1 extends ComparisonChain {
    public final int result;

    public en1(int result) {
        this.result = result;
    }

    @Override
    public ComparisonChain compare(int left, int right) {
        return this;
    }

    @Override
    public ComparisonChain compare(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public ComparisonChain compareFalseFirst(boolean left, boolean right) {
        return this;
    }

    @Override
    public ComparisonChain compareTrueFirst(boolean left, boolean right) {
        return this;
    }

    @Override
    public int result() {
        return this.result;
    }
}
