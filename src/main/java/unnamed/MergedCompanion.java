package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * The mutation policy a measure pass's inputs are kept under (MeasureInputs.DEFAULT_KEY, kind 29, the
 * one kind any file makes): two inputs are the same when both are absent or they measure alike (the
 * same density, font scale, layout direction, font resolver and constraints), so a state holding
 * them changes only when a new measure is due.
 */
public final class MergedCompanion implements SnapshotMutationPolicy<MeasureInputs> {
    public final byte kind;

    public MergedCompanion(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(MeasureInputs a, MeasureInputs b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.densityValue == b.densityValue
                && a.fontScale == b.fontScale
                && a.layoutDirection == b.layoutDirection
                && a.fontFamilyResolver.equals(b.fontFamilyResolver)
                && a.constraints == b.constraints;
    }

}
