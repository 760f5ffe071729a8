/*
 * Value key built from PrecomputedText.Params that compares text-layout settings attribute by
 * attribute. The TextPaint is compared by its individual values rather than by object identity.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutKey {
    public final TextPaint textPaint;
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextDirectionHeuristic textDirection;

    /**
     * Copies the four parameters; the paint is kept as the same object that params returns.
     */
    public TextLayoutKey(final PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextLayoutKey)) {
            return false;
        }
        final TextLayoutKey textLayoutKey = (TextLayoutKey)o;
        if (this.breakStrategy != textLayoutKey.breakStrategy || this.hyphenationFrequency != textLayoutKey.hyphenationFrequency) {
            return false;
        }
        final TextPaint textPaint = this.textPaint;
        // Feature settings go through TextUtils.equals, which handles a null on either side.
        if (textPaint.getTextSize() != textLayoutKey.textPaint.getTextSize() || textPaint.getTextScaleX() != textLayoutKey.textPaint.getTextScaleX() || textPaint.getTextSkewX() != textLayoutKey.textPaint.getTextSkewX() || textPaint.getLetterSpacing() != textLayoutKey.textPaint.getLetterSpacing() || !TextUtils.equals(textPaint.getFontFeatureSettings(), textLayoutKey.textPaint.getFontFeatureSettings()) || textPaint.getFlags() != textLayoutKey.textPaint.getFlags() || !textPaint.getTextLocales().equals(textLayoutKey.textPaint.getTextLocales())) {
            return false;
        }
        if (textPaint.getTypeface() == null) {
            if (textLayoutKey.textPaint.getTypeface() != null) {
                b = false;
            }
        }
        else {
            b = textPaint.getTypeface().equals(textLayoutKey.textPaint.getTypeface());
        }
        return b && this.textDirection == textLayoutKey.textDirection;
    }

    @Override
    public int hashCode() {
        // Hashes the paint attributes together with direction, break strategy and hyphenation
        // frequency.
        return Objects.hash(this.textPaint.getTextSize(), this.textPaint.getTextScaleX(), this.textPaint.getTextSkewX(), this.textPaint.getLetterSpacing(), this.textPaint.getFlags(), this.textPaint.getTextLocales(), this.textPaint.getTypeface(), this.textPaint.isElegantTextHeight(), this.textDirection, this.breakStrategy, this.hyphenationFrequency);
    }

    @Override
    public String toString() {
        // Also prints the locales and variation settings.
        String str = ", textLocale=" + this.textPaint.getTextLocales();
        String str2 = ", variationSettings=" + this.textPaint.getFontVariationSettings();
        return "{textSize=" + this.textPaint.getTextSize() + ", textScaleX=" + this.textPaint.getTextScaleX() + ", textSkewX=" + this.textPaint.getTextSkewX() + ", letterSpacing=" + this.textPaint.getLetterSpacing() + ", elegantTextHeight=" + this.textPaint.isElegantTextHeight() + str + ", typeface=" + this.textPaint.getTypeface() + str2 + ", textDir=" + this.textDirection + ", breakStrategy=" + this.breakStrategy + ", hyphenationFrequency=" + this.hyphenationFrequency + "}";
    }
}
