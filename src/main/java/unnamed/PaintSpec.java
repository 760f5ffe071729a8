package unnamed;

import androidx.compose.ui.graphics.Paint;

/** The paint a Canvas2 draws with: compose's Paint, under the name the canvas's members take it by. */
public interface PaintSpec extends Paint {
}
