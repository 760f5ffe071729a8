/*
 * Draws one emoji glyph in place of a span of text by taking two chars from the rasterizer's
 * repository and drawing them in the repository's typeface. getSize scales the glyph's stored
 * width to the current font height and records the result in scaledWidth and scale. draw then uses
 * scaledWidth for the background rectangle, so it relies on getSize having run first; until then
 * scaledWidth is -1. Before drawing, any other character styles on the range are applied to a
 * reused copy of the paint, so the caller's paint is left unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan {
    /**
     * Reused scratch paint, created on first need and overwritten from the incoming paint on every
     * draw that needs a styled copy.
     */
    public TextPaint cachedPaint;
    /**
     * Scratch metrics that getSize fills from the paint on each call, so no new object is
     * allocated per measure.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public short scaledWidth = -1;
    public float scale = 1.0f;
    public final GlyphRasterizer rasterizer;

    public EmojiSpan(GlyphRasterizer glyphRasterizer) {
        Preconditions.checkNotNull("rasterizer cannot be null", glyphRasterizer);
        this.rasterizer = glyphRasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = null;
        resolvePaint:
        {
            if (charSequence instanceof Spanned) {
                CharacterStyle[] characterStyleArr = ((Spanned) charSequence).getSpans(start, end, CharacterStyle.class);
                // A styled copy is built only when the range carries spans and they are not just
                // this span alone; otherwise the incoming paint is used if it is a TextPaint.
                if (characterStyleArr.length != 0 && (characterStyleArr.length != 1 || characterStyleArr[0] != this)) {
                    TextPaint textPaint2 = this.cachedPaint;
                    if (textPaint2 == null) {
                        textPaint2 = new TextPaint();
                        this.cachedPaint = textPaint2;
                    }
                    textPaint2.set(paint);
                    for (CharacterStyle characterStyle : characterStyleArr) {
                        // Only styles that are not MetricAffectingSpan update the copy, so nothing
                        // here changes the paint's metrics.
                        if (!(characterStyle instanceof MetricAffectingSpan)) {
                            characterStyle.updateDrawState(textPaint2);
                        }
                    }
                    textPaint = textPaint2;
                    break resolvePaint;
                }
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint) paint;
                }
            } else if (paint instanceof TextPaint) {
                textPaint = (TextPaint) paint;
            }
        }
        // A nonzero bgColor is painted as a filled rectangle scaledWidth wide; the paint's colour
        // and style are put back afterwards because the paint may be the caller's own.
        if (textPaint != null && textPaint.bgColor != 0) {
            float right = x + this.scaledWidth;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        // Dereferences the configuration, so a null result from EmojiConfig.get() throws
        // NullPointerException here, before anything is drawn.
        EmojiConfig.get().getClass();
        float baseline = y;
        Paint drawPaint = textPaint != null ? textPaint : paint;
        GlyphRasterizer glyphRasterizer = this.rasterizer;
        MultiHolder repository = glyphRasterizer.repository;
        Typeface typeface = (Typeface) repository.fourth;
        // The previous typeface is saved and restored after drawing, since drawPaint can be the
        // caller's paint.
        Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Each glyph occupies two consecutive chars, so index 3 draws chars 6 and 7.
        int charIndex = glyphRasterizer.index * 2;
        canvas.drawText((char[]) repository.second, charIndex, 2, x, baseline, drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        // Font height is the distance from ascent to descent, for example ascent -40 and descent
        // 10 give 50.
        float fontHeight = Math.abs(metrics.descent - metrics.ascent) * 1.0f;
        GlyphRasterizer glyphRasterizer = this.rasterizer;
        TableReader heightTable = glyphRasterizer.metadata();
        int heightOffset = heightTable.fieldOffset(14);
        short zero = 0;
        // Scale is font height over the short stored in metadata field 14: height 50 over 100
        // gives 0.5. An absent field (offset 0) makes the divisor 0.
        this.scale = fontHeight / (heightOffset != 0 ? ((ByteBuffer) heightTable.data).getShort(heightOffset + heightTable.position) : (short) 0);
        TableReader heightTable2 = glyphRasterizer.metadata();
        int heightOffset2 = heightTable2.fieldOffset(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer) heightTable2.data).getShort(heightOffset2 + heightTable2.position);
        }
        TableReader widthTable = glyphRasterizer.metadata();
        int widthOffset = widthTable.fieldOffset(12);
        // The short in field 12 is multiplied by scale and truncated, for example 120 times 0.5
        // gives a scaledWidth of 60.
        short width = (short) (int) ((widthOffset != 0 ? ((ByteBuffer) widthTable.data).getShort(widthOffset + widthTable.position) : zero) * this.scale);
        this.scaledWidth = width;
        // The caller's metrics receive the font's own ascent, descent, top and bottom, so the
        // emoji does not change the line height.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return width;
    }
}
