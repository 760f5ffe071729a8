package unnamed;

/**
 * A length in dp, boxed, as MediaMixUi.contentHeight lists the lines of a grid (the header's 57 and
 * the grid's height) and sums their values. Compose's own Dp is a value class whose box Java can't
 * make; files that pass a Dp to Compose import androidx.compose.ui.unit.Dp, which this doesn't shadow.
 */
public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }
}
