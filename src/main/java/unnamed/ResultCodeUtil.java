/*
 * Gives a name for an Android activity result code, checks that a code is 1 or 2, and
 * binary-searches a sorted newline-separated byte list for the entry that spells a run of labels
 * joined by dots.
 */
package unnamed;

import kotlin.text.Charsets;
import okio.ByteString;

public abstract class ResultCodeUtil {

    /**
     * True only for 1 and 2; every other value, including 0 and negative codes, gives false.
     */
    public static final boolean isValidCode(int i) {
        return i == 1 || i == 2;
    }

    /**
     * -1 gives RESULT_OK and 0 gives RESULT_CANCELED, as in Activity's constants; any other code
     * prints as its number.
     */
    public static String resultCodeName(int i) {
        return i != -1 ? i != 0 ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK";
    }

    // Binary search over a newline-separated, sorted list for the line equal to the labels
    // starting at index i, joined with '.'.
    public static String findMatch(ByteString byteSource, ByteString[] byteSourceArr, int i) {
        // low and high bound a byte range of byteSource; each pass drops the whole line on one
        // side.
        int high = byteSource.size();
        int low = 0;
        while (low < high) {
            int newlineIndex;
            // Steps back from the midpoint to the previous newline, or to -1 at the start, so the
            // probe always begins at a line start.
            for (newlineIndex = (low + high) / 2; newlineIndex > -1 && byteSource.getByte(newlineIndex) != 10; newlineIndex--) {}
            int lineStart = newlineIndex + 1;
            int offset = 1;
            int lineEnd;
            while (true) {
                // Scans from one byte past the line start to the next newline. The list must
                // therefore end in a newline, and the line holds at least one byte.
                lineEnd = lineStart + offset;
                if (byteSource.getByte(lineEnd) == 10) {
                    break;
                }
                offset++;
            }
            int lineLength = lineEnd - lineStart;
            int labelIndex = i;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int lineByteIndex = 0;
            int compareResult;
            while (true) {
                int labelByte;
                // Between labels a '.' (46) is compared in place of a label byte. labelByteIndex
                // was set to -1 so that the increment after the dot brings it to 0.
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    labelByte = byteSourceArr[labelIndex].getByte(labelByteIndex) & 0xff;
                }
                compareResult = labelByte - (byteSource.getByte(lineStart + lineByteIndex) & 0xff);
                if (compareResult != 0) {
                    break;
                }
                lineByteIndex++;
                labelByteIndex++;
                if (lineByteIndex == lineLength) {
                    break;
                }
                if (byteSourceArr[labelIndex].size() != labelByteIndex) {
                    continue;
                }
                if (labelIndex == byteSourceArr.length - 1) {
                    break;
                }
                labelIndex++;
                labelByteIndex = -1;
                expectDot = true;
            }
            // A positive difference means the target sorts after this line, so the search moves
            // past it. A negative difference falls through to high = newlineIndex, which searches
            // before it.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // On an equal prefix the unread lengths decide. For example, labels a and b
                // against line "a.b" leave 0 unread bytes on each side, so the line matches.
                int lineBytesLeft = lineLength - lineByteIndex;
                int labelBytesLeft = byteSourceArr[labelIndex].size() - labelByteIndex;
                labelIndex++;
                int length = byteSourceArr.length;
                for (; labelIndex < length; labelIndex++) {
                    labelBytesLeft += byteSourceArr[labelIndex].size();
                }
                // Equal remainders return the line as UTF-8. A longer label remainder sorts after
                // the line, and a shorter one sorts before it.
                if (labelBytesLeft >= lineBytesLeft) {
                    if (labelBytesLeft <= lineBytesLeft) {
                        return byteSource.substring(lineStart, lineLength + lineStart).string(Charsets.UTF_8);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = newlineIndex;
        }
        return null;
    }
}
