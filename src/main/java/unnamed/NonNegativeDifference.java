package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.WindowInsets;

/**
 * A {@link BindingKey} that takes the minuend and subtracts the subtrahend, ensuring the result is not
 * negative.
 */
public final class NonNegativeDifference implements WindowInsets {
    public final WindowInsets minuend;
    public final WindowInsets subtrahend;

    public NonNegativeDifference(WindowInsets bindingKey, WindowInsets bindingKey2) {
        this.minuend = bindingKey;
        this.subtrahend = bindingKey2;
    }

    @Override
    public final int getTop(Density densityDelegateSource) {
        int minWidth = this.minuend.getTop(densityDelegateSource) - this.subtrahend.getTop(densityDelegateSource);
        if (minWidth < 0) {
            return 0;
        }
        return minWidth;
    }

    @Override
    public final int getRight(Density densityDelegateSource, LayoutDirection layoutDirection) {
        int minWidthInDirection = this.minuend.getRight(densityDelegateSource, layoutDirection) - this.subtrahend.getRight(densityDelegateSource, layoutDirection);
        if (minWidthInDirection < 0) {
            return 0;
        }
        return minWidthInDirection;
    }

    @Override
    public final int getBottom(Density densityDelegateSource) {
        int minHeight = this.minuend.getBottom(densityDelegateSource) - this.subtrahend.getBottom(densityDelegateSource);
        if (minHeight < 0) {
            return 0;
        }
        return minHeight;
    }

    @Override
    public final int getLeft(Density densityDelegateSource, LayoutDirection layoutDirection) {
        int minHeightInDirection = this.minuend.getLeft(densityDelegateSource, layoutDirection) - this.subtrahend.getLeft(densityDelegateSource, layoutDirection);
        if (minHeightInDirection < 0) {
            return 0;
        }
        return minHeightInDirection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonNegativeDifference)) {
            return false;
        }
        NonNegativeDifference nonNegativeDifference = (NonNegativeDifference) obj;
        return UiUtils.equalsNullSafe(nonNegativeDifference.minuend, this.minuend) && UiUtils.equalsNullSafe(nonNegativeDifference.subtrahend, this.subtrahend);
    }

    @Override
    public final int hashCode() {
        return this.subtrahend.hashCode() + (this.minuend.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "(" + this.minuend + " - " + this.subtrahend + ")";
    }
}
