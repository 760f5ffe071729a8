/*
 * Applies a Compose DrawStyle to Android text paint. Fill sets the FILL style. Stroke sets STROKE
 * and copies width, miter, join and cap. Join or cap codes other than 0, 1 and 2 fall back to
 * MITER and BUTT.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle drawStyle;

    public StrokeStyleSpan(DrawStyle drawStyle) {
        this.drawStyle = drawStyle;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        DrawStyle style = this.drawStyle;
        // Fill is tested through a null-safe equality before the Stroke type check.
        if (UiUtils.equalsNullSafe(style, Fill.INSTANCE)) {
            textPaint.setStyle(Paint.Style.FILL);
            return;
        }
        if (!(style instanceof Stroke)) {
            UnreachableHandler.unreachable();
            return;
        }
        textPaint.setStyle(Paint.Style.STROKE);
        Stroke strokeStyle = (Stroke) style;
        textPaint.setStrokeWidth(strokeStyle.getWidth());
        textPaint.setStrokeMiter(strokeStyle.getMiter());
        int i = StrokeStyle.join(strokeStyle);
        // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL.
        textPaint.setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 1 ? Paint.Join.ROUND : i == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        int i2 = StrokeStyle.cap(strokeStyle);
        textPaint.setStrokeCap(i2 == 0 ? Paint.Cap.BUTT : i2 == 1 ? Paint.Cap.ROUND : i2 == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        // Clears any path effect the paint already carries, so strokes are drawn without it.
        textPaint.setPathEffect(null);
    }
}
