package unnamed;

import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;
import java.util.Arrays;

/**
 * Code point ranges, as flat [start, end, start, end, ...] arrays (ends inclusive), that
 * MaterialIcons.isInAnyRange reads, taken from the platform's ICU emoji properties.
 */
public final class EmojiRanges {
    /** Bases that a skin tone modifier may follow. */
    public static final int[] skinToneBases = ranges(UProperty.EMOJI_MODIFIER_BASE);
    /** Emoji that a variation selector (U+FE0F) may follow. */
    public static final int[] variationBases = ranges(UProperty.EMOJI);
    /** Emoji shown as emoji without a selector. */
    public static final int[] defaultEmoji = ranges(UProperty.EMOJI_PRESENTATION);

    private EmojiRanges() {
    }

    private static int[] ranges(int property) {
        int[] out = new int[64];
        int count = 0;
        int start = -1;
        // Emoji all lie below the Supplementary Ideographic Plane.
        for (int cp = 0; cp <= 0x20000; cp++) {
            boolean in = cp < 0x20000 && UCharacter.hasBinaryProperty(cp, property);
            if (in && start < 0) {
                start = cp;
            } else if (!in && start >= 0) {
                if (count + 2 > out.length) {
                    out = Arrays.copyOf(out, out.length * 2);
                }
                out[count++] = start;
                out[count++] = cp - 1;
                start = -1;
            }
        }
        return Arrays.copyOf(out, count);
    }
}
