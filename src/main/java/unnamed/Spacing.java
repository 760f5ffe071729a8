package unnamed;

/** A button's default content padding (material3's ButtonDefaults.ContentPadding: 24 dp across, 8 dp down). */
public final class Spacing {
    public static final PaddingInsets defaults = new PaddingInsets(24.0F, 8.0F, 24.0F, 8.0F);

    /** A dialog's content padding on every side in dp (HeaderFooterContent's column; material3's DialogPadding). */
    public static final float contentPadding = 24.0F;

    /** Paddings.padding under the name GroupComposableLambda's avatar row calls it (a set mask bit leaves that side 0). */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding(modifier, start, top, end, bottom, mask);
    }

    private Spacing() {
    }
}
