package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.gestures.Orientation;

public final class NonNegativeInsetProvider implements BindingKey {
    public final ScaffoldLayoutState state;

    public NonNegativeInsetProvider(ScaffoldLayoutState scaffoldState) {
        this.state = scaffoldState;
    }

    @Override
    public final int minWidth(Density densityDelegateSource) {
        float f = this.state.layout.inset.value();
        if (!Float.isNaN(f)) {
            int minWidth = (int) f;
            if (minWidth >= 0) {
                return minWidth;
            }
        }
        return 0;
    }

    @Override
    public final int minWidthInDirection(Density densityDelegateSource, Orientation layoutDirection) {
        return 0;
    }

    @Override
    public final int minHeight(Density densityDelegateSource) {
        return 0;
    }

    @Override
    public final int minHeightInDirection(Density densityDelegateSource, Orientation layoutDirection) {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonNegativeInsetProvider)) {
            return false;
        }
        return UiUtils.equalsNullSafe(this.state, ((NonNegativeInsetProvider) obj).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
