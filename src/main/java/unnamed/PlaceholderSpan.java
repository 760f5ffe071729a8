/*
 * Replacement span that draws nothing and reports zero width. Android calls getSize during layout,
 * which marks the span laid out and stores the paint's font metrics. getFontMetrics throws until
 * that has happened, and getWidth raises an illegal-state error if called first.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public boolean laidOut;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        if (metrics == null) {
            BoxModifierFactory.throwUninitializedPropertyAccess("fontMetrics");
            throw null;
        }
        return metrics;
    }

    public final int getWidth() {
        if (!this.laidOut) {
            InlineChecks.throwIllegalState("PlaceholderSpan is not laid out yet.");
        }
        return 0;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end, Paint.FontMetricsInt fontMetrics) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Ascent is negative above the baseline, so ascent -10 with descent 3 passes. A descent
        // not below the ascent means no positive line height and is rejected.
        if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
            InlineChecks.throwIllegalArgument("Invalid fontMetrics: line height can not be negative.");
        }

        return this.getWidth();
    }
}
