package unnamed;

import androidx.compose.ui.graphics.Shape;

/** The shape DecorationLayout.Decoration's surface takes (DecorationParams holds it under this name). */
public interface ShapeSpec extends Shape {
}
