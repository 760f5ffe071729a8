package unnamed;

import java.util.ArrayList;

/**
 * A piece of a line that fits one spoken chunk (ParagraphWrapper cuts a line at grapheme
 * boundaries): its text, the line's key and sentence index (offset), its start in the line, its
 * spans clipped to it and moved to start at 0, how far the sender announcement reaches into it
 * (else null), and the line's content.
 */
public final class Fragment {
    public final String text;
    public final String key;
    public final int offset;
    public final int start;
    public final ArrayList segments;
    public final TtsTextRange overlap;
    public final LineContent content;

    public Fragment(String text, String key, int offset, int start, ArrayList segments, TtsTextRange overlap, LineContent content) {
        this.text = text;
        this.key = key;
        this.offset = offset;
        this.start = start;
        this.segments = segments;
        this.overlap = overlap;
        this.content = content;
    }
}
