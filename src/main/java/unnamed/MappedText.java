/*
 * Pairs a string with one source entry per UTF-16 char and keeps that pairing through slicing:
 * splitLines and take both cut the text and the source list at the same indices through subText.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class MappedText {
    public final String text;
    public final List sources;

    public static final MappedText EMPTY = new MappedText("", oc3.X);

    /**
     * The lengths must match; for example, text of length 2 with three sources fails the
     * requirement check.
     */
    public MappedText(String text, List sources) {
        this.text = text;
        this.sources = sources;
        if (this.text.length() != this.sources.size()) {
            Logger2.illegalArgument("Failed requirement.");
            throw null;
        }
    }

    /**
     * Treats \n, \r and the pair \r\n as one break each. For example, "a\r\nb\n" gives "a", "b"
     * and a trailing empty line, and empty text gives one empty line.
     */
    public final ArrayList splitLines() {
        ArrayList lines = new ArrayList();
        int lastBreakIndex = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n' || text.charAt(i) == '\r') {
                lines.add(subText(lastBreakIndex, i));
                if (text.charAt(i) == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n') {
                    i++;
                }
                lastBreakIndex = i + 1;
            }
        }
        lines.add(subText(lastBreakIndex, text.length()));
        return lines;
    }

    /**
     * Clamps maxLength to the range 0 to length and steps back one char rather than splitting a
     * surrogate pair; for example, take(1) on a string that starts with an emoji pair yields
     * EMPTY.
     */
    public final MappedText take(int maxLength) {
        String substr = this.text;
        if (substr.length() <= maxLength) {
            maxLength = substr.length();
        } else if (0 >= maxLength) {
            maxLength = 0;
        } else if (Character.isHighSurrogate(substr.charAt(maxLength - 1)) && Character.isLowSurrogate(substr.charAt(maxLength))) {
            maxLength--;
        }

        if (maxLength == 0) {
            return EMPTY;
        }
        // Returns this instance rather than a copy when nothing is cut.
        if (maxLength == substr.length()) {
            return this;
        }
        return subText(0, maxLength);
    }

    /**
     * The source list is a subList view, so it stays tied to the original list.
     */
    public final MappedText subText(int start, int end) {
        String text = this.text.substring(start, end);
        List mappedText = this.sources.subList(start, end);
        return new MappedText(text, mappedText);
    }

    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof MappedText && text.equals(((MappedText)(other)).text) && UiUtils.equalsNullSafe(sources, ((MappedText)(other)).sources);
        }
        return true;
    }

    /**
     * Consistent with equals, combining text and sources.
     */
    public int hashCode() {
        return sources.hashCode() + (text.hashCode() * 31);
    }

    public String toString() {
        return "MappedText(text=" + this.text + ", sources=" + this.sources + ")";
    }

}
