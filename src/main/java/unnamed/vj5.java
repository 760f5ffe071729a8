package unnamed;

import androidx.compose.ui.layout.MeasureScope;

/** A measure scope as f3's placement kind reads it (lo4): i0() tells whether the pass is the lookahead one. */
public final class vj5 implements lo4 {
    public final MeasureScope scope;

    public vj5(MeasureScope scope) {
        this.scope = scope;
    }

    @Override
    public boolean i0() {
        return this.scope.isLookingAhead();
    }
}
