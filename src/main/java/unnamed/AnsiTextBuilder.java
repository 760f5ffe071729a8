/*
 * Collects characters into a SpannableStringBuilder and, at each newline, turns the buffer into a
 * SpannableString added to a list that keeps only the newest lines. Bold, underline, foreground
 * and background each track an open run by its start offset in the buffer, with -1 meaning no run.
 * updateBoldUnderline and setColors close a run as a span on the buffer when its style changes,
 * and buildLine extends each still-open run to the end of the line. Runs still open at a newline
 * restart at offset 0, so style carries into the next line.
 */
package unnamed;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

/**
 * Accumulates styled text into a bounded list of spannable lines.
 */
public final class AnsiTextBuilder {

    public final ArrayList<SpannableString> lines;
    public final SpannableStringBuilder buffer;

    public int boldStart;
    public int underlineStart;
    public int foregroundStart;
    public int backgroundStart;

    public int foregroundColor;
    public int backgroundColor;

    public int defaultColor;

    public boolean blinking;
    public boolean hidden;
    public boolean italic;
    public int tabStop;
    public int maxLineCount;
    public int lineCount;
    public int fontSizeIndex;
    public int cursorColumn;
    public int cursorRow;
    public int scrollOffset;
    public int escapeState;

    public int paramIndex;

    /**
     * Opaque black from makeColor(0, 0, 0, 0). reset also uses it as defaultColor, and setColors
     * opens no background run for it.
     */
    public static final int DEFAULT_BACKGROUND = makeColor(0, 0, 0, 0);
    /**
     * Opaque white, since channel levels of 2 become 255 and brightness 0 gives alpha 255.
     * setColors opens no foreground run for it.
     */
    public static final int DEFAULT_FOREGROUND = makeColor(2, 2, 2, 0);
    private static final int TRANSPARENT = makeColor(0, 0, 0, 3);
    public static final int[] boldCodes = {0, 0, 0, 0, 0, 2, 0};
    public static final int[] underlineCodes = {0, 0, 0, 0, 0, 0, 2};
    public static final int[] colorCodes = {3, 3, 3, 3, 3, 3, 1};
    public static final boolean[] inverseCodes = {false, false, false, true, true, true, false};
    public static final int[] foregroundColors = {DEFAULT_BACKGROUND, TRANSPARENT, DEFAULT_BACKGROUND, DEFAULT_BACKGROUND, TRANSPARENT, DEFAULT_BACKGROUND, DEFAULT_BACKGROUND};
    public static final int[] foregroundIndexes = {0, 1, 2, 3, 4, 3, 4};
    public static final int[] backgroundColors = {DEFAULT_BACKGROUND, DEFAULT_BACKGROUND, DEFAULT_BACKGROUND, DEFAULT_BACKGROUND, DEFAULT_BACKGROUND, TRANSPARENT, TRANSPARENT};
    public static final int[] colorIndexes = {0, 0, 0, 0, 0, 3, 3};

    public AnsiTextBuilder() {
        lines = new ArrayList<>();
        buffer = new SpannableStringBuilder();
        reset();
    }

    /**
     * Passes each level to Checks.checkIndex with bound 4. A channel level of 0 or 1 gives 0, and
     * 2 or 3 gives 255. The last argument picks alpha: 255 for 0 or 1, 127 for 2 and 0 for 3.
     * Example: makeColor(3, 0, 1, 2) gives argb(127, 255, 0, 0), half-transparent red.
     */
    public static int makeColor(int r, int g, int b, int bright) {
        Checks.checkIndex(r, 4);
        Checks.checkIndex(g, 4);
        Checks.checkIndex(b, 4);
        Checks.checkIndex(bright, 4);
        int alpha;
        if (bright == 0 || bright == 1) {
            alpha = 255;
        } else if (bright == 2) {
            alpha = 127;
        } else if (bright == 3) {
            alpha = 0;
        } else {
            alpha = 255;
        }
        return Color.argb(alpha, r > 1 ? 255 : 0, g > 1 ? 255 : 0, b <= 1 ? 0 : 255);
    }

    /**
     * Every character except a newline is appended to buffer. A newline emits the line through
     * buildLine, empties buffer and moves each open run's start to 0, so the style continues on
     * the next line.
     */
    public void appendChar(char c) {
        if (c == '\n') {
            SpannableString line = buildLine();
            lines.add(line);
            buffer.clear();
            if (boldStart != -1) {
                boldStart = 0;
            }
            if (underlineStart != -1) {
                underlineStart = 0;
            }
            if (foregroundStart != -1) {
                foregroundStart = 0;
            }
            if (backgroundStart != -1) {
                backgroundStart = 0;
            }
            // Drops the oldest lines until fewer than both maxLineCount and 15 remain. With
            // maxLineCount at 15, adding a 15th line evicts the first one and 14 are kept;
            // lineCount then mirrors the list size.
            while (lines.size() >= maxLineCount || lines.size() >= 15) {
                lines.remove(0);
            }
            lineCount = lines.size();
        } else {
            buffer.append(c);
        }
    }

    /**
     * Copies buffer together with the spans already closed on it, then adds a span from each open
     * run's start to the copy's end. The open runs stay open in this builder's state. An empty
     * buffer gets no added spans.
     */
    public SpannableString buildLine() {
        SpannableStringBuilder text = new SpannableStringBuilder(buffer);
        int length = text.length();
        if (length > 0) {
            if (boldStart != -1) {
                text.setSpan(new StyleSpan(android.graphics.Typeface.ITALIC), boldStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (underlineStart != -1) {
                text.setSpan(new UnderlineSpan(), underlineStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (foregroundStart != -1) {
                text.setSpan(new ForegroundColorSpan(foregroundColor), foregroundStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (backgroundStart != -1) {
                text.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return new SpannableString(text);
    }

    public void reset() {
        lines.clear();
        buffer.clear();
        boldStart = -1;
        underlineStart = -1;
        foregroundStart = -1;
        backgroundStart = -1;
        lineCount = 0;
        blinking = false;
        hidden = false;
        fontSizeIndex = 4;
        italic = false;
        cursorColumn = 0;
        cursorRow = 0;
        scrollOffset = 0;
        maxLineCount = 15;
        tabStop = 0;
        escapeState = 0;
        paramIndex = 0;
        defaultColor = DEFAULT_BACKGROUND;
        foregroundColor = DEFAULT_FOREGROUND;
        backgroundColor = defaultColor;
    }

    /**
     * Applies the requested state at the current buffer end. Turning a style off while its run is
     * open sets its span up to buffer.length() and closes the run. Turning it on while closed
     * opens a run there. Repeating the current state changes nothing. Example: with "ab" in
     * buffer, (true, false) opens a bold run at 2; after "cd", (false, false) spans 2..4.
     */
    public void updateBoldUnderline(boolean bold, boolean underline) {
        if (boldStart != -1) {
            if (!bold) {
                buffer.setSpan(new StyleSpan(android.graphics.Typeface.ITALIC), boldStart, buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                boldStart = -1;
            }
        } else if (bold) {
            boldStart = buffer.length();
        }

        if (underlineStart != -1) {
            if (!underline) {
                buffer.setSpan(new UnderlineSpan(), underlineStart, buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                underlineStart = -1;
            }
        } else if (underline) {
            underlineStart = buffer.length();
        }
    }

    /**
     * Closes an open color run only when the requested color differs, so repeating a color keeps
     * one span. A new run opens at the buffer end unless the color is the default. Example: red is
     * open from 0, and setColors(blue, DEFAULT_BACKGROUND) at length 5 spans red over 0..5 and
     * opens blue at 5.
     */
    public void setColors(int fg, int bg) {
        if (foregroundStart != -1 && foregroundColor != fg) {
            buffer.setSpan(new ForegroundColorSpan(foregroundColor), foregroundStart, buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            foregroundStart = -1;
        }
        if (fg != DEFAULT_FOREGROUND && foregroundStart == -1) {
            foregroundStart = buffer.length();
            foregroundColor = fg;
        }
        if (backgroundStart != -1 && backgroundColor != bg) {
            buffer.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            backgroundStart = -1;
        }
        if (bg != DEFAULT_BACKGROUND && backgroundStart == -1) {
            backgroundStart = buffer.length();
            backgroundColor = bg;
        }
    }
}
