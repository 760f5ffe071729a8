package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.gestures.Orientation;

/**
 * A {@link BindingKey} that takes the minuend and subtracts the subtrahend, ensuring the result is not
 * negative.
 */
public final class NonNegativeDifference implements BindingKey {
    public final BindingKey minuend;
    public final BindingKey subtrahend;

    public NonNegativeDifference(BindingKey bindingKey, BindingKey bindingKey2) {
        this.minuend = bindingKey;
        this.subtrahend = bindingKey2;
    }

    @Override
    public final int minWidth(Density densityDelegateSource) {
        int minWidth = this.minuend.minWidth(densityDelegateSource) - this.subtrahend.minWidth(densityDelegateSource);
        if (minWidth < 0) {
            return 0;
        }
        return minWidth;
    }

    @Override
    public final int minWidthInDirection(Density densityDelegateSource, Orientation layoutDirection) {
        int minWidthInDirection = this.minuend.minWidthInDirection(densityDelegateSource, layoutDirection) - this.subtrahend.minWidthInDirection(densityDelegateSource, layoutDirection);
        if (minWidthInDirection < 0) {
            return 0;
        }
        return minWidthInDirection;
    }

    @Override
    public final int minHeight(Density densityDelegateSource) {
        int minHeight = this.minuend.minHeight(densityDelegateSource) - this.subtrahend.minHeight(densityDelegateSource);
        if (minHeight < 0) {
            return 0;
        }
        return minHeight;
    }

    @Override
    public final int minHeightInDirection(Density densityDelegateSource, Orientation layoutDirection) {
        int minHeightInDirection = this.minuend.minHeightInDirection(densityDelegateSource, layoutDirection) - this.subtrahend.minHeightInDirection(densityDelegateSource, layoutDirection);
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
