/*
 * Static helpers: six composable lambda constants, a filter for per-connection HTTP headers, an
 * axis reader for packed sizes, and a collector of whitespace-trimmed text ranges. The helpers
 * share no state. addTrimmedRange advances a caller-held cursor, so calling it repeatedly with
 * rising end bounds splits a string into consecutive trimmed pieces.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.internal.Ref;

public abstract class HttpHeaderUtils {
    public static final ComposableLambdaImpl headerRule1 = new ComposableLambdaImpl(1734104370, false, new ChatSettingsStringsContent((byte)10));
    public static final ComposableLambdaImpl headerRule2 = new ComposableLambdaImpl(1728459841, false, new SaveLabelContent());
    public static final ComposableLambdaImpl headerRule3 = new ComposableLambdaImpl(1075427316, false, new ChatSettingsStringsContent((byte)11));
    public static final ComposableLambdaImpl headerRule4 = new ComposableLambdaImpl(-1407146211, false, new ChatSettingsStringsContent((byte)12));
    public static final ComposableLambdaImpl headerRule5 = new ComposableLambdaImpl(1799184940, false, new ChatSettingsStringsContent((byte)13));
    public static final ComposableLambdaImpl headerRule6 = new ComposableLambdaImpl(-1306210305, false, new ChatSettingsStringsContent((byte)14));

    /**
     * Returns false for the eight hop-by-hop headers, matched case-insensitively, and true for any
     * other name, including null, since equalsIgnoreCase(null) is false.
     */
    public static boolean isEndToEndHeader(String name) {
        return !"Connection".equalsIgnoreCase(name)
                && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name)
                && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name)
                && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name)
                && !"Upgrade".equalsIgnoreCase(name);
    }

    public static final int extractSizeForAxis(PackedSize size, Orientation axis) {
        // Vertical reads the low 32 bits, any other axis the high 32; packed=(100L<<32)|50 gives
        // 50 vertically and 100 otherwise.
        return (int)(axis == LayoutOrientation.Vertical ? (size.packed & 4294967295L) : ((long)(size.packed >> 32)));
    }

    /**
     * Trims whitespace from input[styleResult.element, endExclusive) and adds the result only if
     * non-empty; the cursor always moves to endExclusive. Example: "  ab  ", cursor 0, end 6 gives
     * the range (2,4).
     */
    public static final void addTrimmedRange(Ref.IntRef styleResult, String input, ArrayList outputRanges, int endExclusive) {
        int i = styleResult.element;
        int s0 = i;

        // trim leading whitespace
        while (true) {
            if (s0 < endExclusive) {
                char ch = input.charAt(s0);
                if (IntUtils.isWhitespace(ch)) {
                    s0++;
                    continue;
                }
            }
            break;
        }

        // trim trailing whitespace
        int s1 = endExclusive;
        while (true) {
            if (s1 > s0) {
                char ch2 = input.charAt(s1 - 1);
                if (IntUtils.isWhitespace(ch2)) {
                    s1--;
                    continue;
                }
            }
            break;
        }

        if (s0 < s1) {
            outputRanges.add(new TtsTextRange(s0, s1));
        }
        styleResult.element = endExclusive;
    }
}
