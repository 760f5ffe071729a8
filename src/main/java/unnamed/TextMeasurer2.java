/*
 * Wraps a TextPaint preset to text size 10, next to a static ThreadLocal shared by every instance.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer2 {
    public static final ThreadLocal threadLocal = new ThreadLocal();
    public final TextPaint textPaint;

    public TextMeasurer2() {
        TextPaint textPaint = new TextPaint();
        this.textPaint = textPaint;
        textPaint.setTextSize(10.0f);
    }
}
