package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** CircleShape and RectangleShape (issue 7's members; the others are other parts') (issue 7, NAMES.md). */
public final class SqlExecutor {
    public static final RoundedCornerShape CIRCLE_SHAPE = RoundedCornerShapeKt.getCircleShape();
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();
    /** RectangleShape as the defaulted shape of a background (NostrEventReaderKt's dialog scrim, GroupComposableLambda's badge) or of a graphics layer (ActionDispatcher2). */
    public static final Shape DEFAULT_SHADOW = rectangleShape;
    public static final Shape defaultShape = rectangleShape;

    private SqlExecutor() {
    }
}
