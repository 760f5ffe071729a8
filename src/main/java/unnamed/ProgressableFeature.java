/*
 * Value pair of a float progress and a Feature, where a null feature throws in the constructor
 * through getClass. Because equals uses Float.compare, NaN equals NaN and 0.0 differs from -0.0,
 * which matches Float.hashCode.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class ProgressableFeature {
    public final float progress;
    public final Feature feature;

    public ProgressableFeature(float progress, Feature feature) {
        feature.getClass();
        this.progress = progress;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressableFeature)) {
            return false;
        }
        ProgressableFeature progressableFeature = (ProgressableFeature) obj;
        return Float.compare(this.progress, progressableFeature.progress) == 0 && UiUtils.equalsNullSafe(this.feature, progressableFeature.feature);
    }

    @Override
    public final int hashCode() {
        return this.feature.hashCode() + Float.hashCode(this.progress) * 31;
    }

    @Override
    public final String toString() {
        return "ProgressableFeature(progress=" + this.progress + ", feature=" + this.feature + ")";
    }
}
