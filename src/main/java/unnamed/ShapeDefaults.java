package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;

/** material3's ShapeDefaults (the theme's default shapes, which Shapes takes) under the names Shapes reads them by. */
public final class ShapeDefaults {
    public static final CornerBasedShape extraSmall = androidx.compose.material3.ShapeDefaults.INSTANCE.getExtraSmall();
    public static final CornerBasedShape small = androidx.compose.material3.ShapeDefaults.INSTANCE.getSmall();
    public static final CornerBasedShape medium = androidx.compose.material3.ShapeDefaults.INSTANCE.getMedium();
    public static final CornerBasedShape large = androidx.compose.material3.ShapeDefaults.INSTANCE.getLarge();
    public static final CornerBasedShape largeIncreased = androidx.compose.material3.ShapeDefaults.INSTANCE.getLargeIncreased$material3();
    public static final CornerBasedShape extraLarge = androidx.compose.material3.ShapeDefaults.INSTANCE.getExtraLarge();
    public static final CornerBasedShape extraLargeIncreased = androidx.compose.material3.ShapeDefaults.INSTANCE.getExtraLargeIncreased$material3();
    public static final CornerBasedShape extraExtraLarge = androidx.compose.material3.ShapeDefaults.INSTANCE.getExtraExtraLarge$material3();
    /** The rectangle shape (ui's RectangleShape), under the media picker's name. */
    public static final RectShape RECTANGLE = RectShape.INSTANCE;
    /** The circle (foundation's CircleShape), under ForwardUiKt's name (the avatar button's clip). */
    public static final androidx.compose.foundation.shape.RoundedCornerShape CIRCLE = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
}
