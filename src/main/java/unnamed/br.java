package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * A length in dp with the density it is measured in, as MultiTask 4 hands it to ComposeUnits.toPixels (no file shows
 * more of it than that call).
 */
public final class br {
    public final Density density;
    public final float dp;

    public br(Density density, float dp) {
        this.density = density;
        this.dp = dp;
    }
}
