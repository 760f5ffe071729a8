package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** foundation-layout's arrangements under the name that the image search content's column takes. */
public final class Spacings {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    /** A sheet's column (ContentLambda2 1): its header and surface stacked from the top. */
    public static final Arrangement.Vertical columnArrangement = top;

    /** The padding, in dp, around a drawable shown on its own (GroupEventHelper.DrawableContent). */
    public static final float DEFAULT = 8.0f;

    private Spacings() {
    }
}
