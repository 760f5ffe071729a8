/*
 * Turns path data text into PathSegment objects, each a command letter with its numeric
 * parameters. parsePathData splits the text at command letters, tokenizes each segment's numbers
 * and calls copyFloats to trim the scratch array to the count found. isUtf8Lead is a separate byte
 * test, and sharedNode is a static slot the methods here do not use.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class PathParser {
    public static ImageVector sharedNode;

    /**
     * Returns a new array of newSize elements holding the leading source values, zero-filled past
     * the source: {1, 2, 3} to size 2 gives {1, 2}, to size 5 gives {1, 2, 3, 0, 0}. A negative
     * size goes to throwIllegalArgument.
     */
    public static float[] copyFloats(float[] source, int newSize) {
        if (newSize >= 0) {
            int some = source.length;
            if (some < 0) {
                throw new ArrayIndexOutOfBoundsException();
            }
            int position = Math.min(newSize, some);
            float[] destination = new float[newSize];
            System.arraycopy(source, 0, destination, 0, position);
            return destination;

        } else {
            AmberRelayReceiver.throwIllegalArgument();
            return null;
        }
    }

    /**
     * The signed test is true for bytes 0x00 to 0x7F and 0xC0 to 0xFF and false for the UTF-8
     * continuation range 0x80 to 0xBF, so it marks bytes that begin a character.
     */
    public static boolean isUtf8Lead(byte value) {
        return value > -65;
    }

    public static PathSegment[] parsePathData(String pathData) {
        ArrayList paths = new ArrayList<>();
        int start = 0;
        int end;

        // Starting at 1 stops the segment's own command letter at start from being taken as the
        // next split point.
        for (end = 1; end < pathData.length(); end++) {
            // Advance to the next command letter (exponent markers are not commands).
            for (; end < pathData.length(); end++) {
                char cur = pathData.charAt(end);
                // The product of distances to both ends is non-positive only inside the range, so
                // this tests for 'A' to 'Z' or 'a' to 'z'; e and E are excluded because they
                // appear in exponents such as 1e-3.
                if (((cur - 90) * (cur - 65) <= 0 || (cur - 122) * (cur - 97) <= 0) && cur != 'e' && cur != 'E') {
                    break;
                }
            }

            String segment = pathData.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] params;
                // Close-path commands z and Z take no parameters and skip the number scan.
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        // Each number uses at least one character, so the segment length bounds
                        // the parameter count.
                        float[] results = new float[segment.length()];
                        int length = segment.length();
                        int count = 0;
                        // Position 1 skips the command letter.
                        int position = 1;
                        while (position < length) {
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean endOfNumber = false;
                            boolean keepSeparator = false;
                            int i;
                            // Scans one number: a space or comma ends it and is consumed, while a
                            // minus not at the number's start and not after an exponent, or a
                            // second dot, ends it but is kept to start the next number.
                            // "M1.5.5-2e-3" yields 1.5, .5 and -2e-3.
                            for (i = position; i < segment.length(); i++) {
                                char currentChar = segment.charAt(i);
                                if (currentChar != ' ') {
                                    if (currentChar != 'E' && currentChar != 'e') {
                                        switch (currentChar) {
                                            case ',':
                                                afterExponent = false;
                                                endOfNumber = true;
                                                break;
                                            case '-':
                                                // A minus not following an exponent starts a new number.
                                                if (i != position && !afterExponent) {
                                                    afterExponent = false;
                                                    endOfNumber = true;
                                                    keepSeparator = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                break;
                                            case '.':
                                                // A second dot starts a new number.
                                                if (!seenDot) {
                                                    afterExponent = false;
                                                    seenDot = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                endOfNumber = true;
                                                keepSeparator = true;
                                                break;
                                            default:
                                                afterExponent = false;
                                                break;
                                        }
                                    } else {
                                        afterExponent = true;
                                    }
                                } else {
                                    afterExponent = false;
                                    endOfNumber = true;
                                }
                                if (endOfNumber) {
                                    break;
                                }
                            }

                            // Skips empty tokens left by runs of separators such as ", ".
                            if (position < i) {
                                results[count] = Float.parseFloat(segment.substring(position, i));
                                count++;
                            }

                            if (keepSeparator) {
                                position = i;
                            } else {
                                position = i + 1;
                            }
                        }

                        params = copyFloats(results, count);
                    } catch (NumberFormatException e) {
                        // The failing segment text goes into the message wrapped around the
                        // NumberFormatException.
                        AmberRelayReceiver.throwRuntimeWithCause(StringFormatter.concat("error in parsing \"", segment, "\""), e);
                        return null;
                    }
                } else {
                    params = new float[0];
                }

                char cmd = segment.charAt(0);
                paths.add(new PathSegment(cmd, params));
            }

            start = end;
        }

        // A command letter as the very last character is never processed inside the loop, because
        // the loop exits once end passes it; it is added here with no parameters, as for the
        // trailing z in "M0 0z".
        if (end - start == 1 && start < pathData.length()) {
            char cmd = pathData.charAt(start);
            float[] params = new float[0];
            paths.add(new PathSegment(cmd, params));
        }

        return (PathSegment[]) paths.toArray(new PathSegment[0]);
    }

}
