/*
 * UTF-8 helpers. encodeUtf8 writes a string into a window of a byte array, and encodedLength
 * counts its UTF-8 bytes without encoding. incompleteState and incompleteTwoByteState pack the
 * trailing bytes of a truncated multi-byte sequence into one int, or give -1 when those bytes
 * cannot form one. Both the encoder and the length pass raise UnpairedSurrogateError for a lone
 * surrogate. The static initializer creates the shared Utf8Backend.
 */
package unnamed;

public abstract class Utf8Codec {
    public static final Utf8Backend processor;

    static {
        if (UnsafeSupport.arrayAccess && UnsafeSupport.bufferAccess) {
            // Touches the array layout only when unsafe access is fully available.
            int baseOffset = ArrayLayout.baseOffset;
        }
        processor = new Utf8Backend();
    }

    /**
     * bytes[index - 1] is the lead byte, and the remaining count of 0 to 2 bytes before limit
     * picks the case. A larger count fails the assertion.
     */
    public static int incompleteState(byte[] bytes, int index, int limit) {
        int remaining = limit - index;
        byte first = bytes[index - 1];
        if (remaining == 0) {
            // A lead byte above -12 gives -1; otherwise, with nothing after it, the lead byte
            // itself is returned.
            if (first > -12) {
                return -1;
            }
            return first;
        }
        if (remaining == 1) {
            return incompleteTwoByteState(first, bytes[index]);
        }
        if (remaining != 2) {
            throw new AssertionError();
        }
        byte second = bytes[index];
        byte third = bytes[index + 1];
        if (first <= -12 && second <= -65 && third <= -65) {
            // Packs lead, second and third bytes into one int, with the lead in the low bits.
            return third << 16 ^ (second << 8 ^ first);
        }
        return -1;
    }

    /**
     * Encodes text into out starting at offset and never writes past offset + length. The return
     * value is the index just after the last byte written.
     */
    public static int encodeUtf8(int offset, int length, String text, byte[] out) {
        int textLength = text.length();
        int index = 0;
        int end;
        // Fast path for a leading run of ASCII characters.
        while (true) {
            end = offset + length;
            if (index >= textLength) {
                break;
            }
            int target = index + offset;
            if (target >= end) {
                break;
            }
            char current = text.charAt(index);
            if (current >= '\u0080') {
                break;
            }
            out[target] = (byte) current;
            index++;
        }
        if (index == textLength) {
            // The whole text was ASCII and fit in the window, so exactly one byte was written per
            // char.
            return offset + textLength;
        }
        int position = offset + index;
        for (; index < textLength; index++) {
            char current = text.charAt(index);
            if (current < '\u0080' && position < end) {
                out[position] = (byte) current;
                position++;
            } else if (current < '\u0800' && position <= end - 2) {
                // The byte cast keeps the low eight bits, which gives the 110xxxxx lead. Example:
                // 'é', code 0xE9, becomes 0xC3 followed by 0xA9.
                out[position] = (byte) (current >>> 6 | 0x3c0);
                out[position + 1] = (byte) (current & 0x3f | 0x80);
                position += 2;
            } else {
                // This branch handles a surrogate, or a char that needs three bytes when fewer
                // than three remain.
                if (current >= '\ud800' && current <= '\udfff' || position > end - 3) {
                    if (position <= end - 4) {
                        int next = index + 1;
                        if (next != text.length()) {
                            char low = text.charAt(next);
                            if (Character.isSurrogatePair(current, low)) {
                                int last = position + 3;
                                int codePoint = Character.toCodePoint(current, low);
                                // Writes a four-byte sequence for the code point the surrogate
                                // pair forms, then skips the low surrogate.
                                out[position] = (byte) (codePoint >>> 18 | 0xf0);
                                out[position + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                out[position + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                position += 4;
                                out[last] = (byte) (codePoint & 0x3f | 0x80);
                                index = next;
                                continue;
                            }
                            index = next;
                        }
                        throw new UnpairedSurrogateError(--index, textLength);
                    }
                    if (current >= '\ud800' && current <= '\udfff') {
                        int next = index + 1;
                        if (next == text.length() || !Character.isSurrogatePair(current, text.charAt(next))) {
                            throw new UnpairedSurrogateError(index, textLength);
                        }
                    }
                    // Otherwise the window is too short for this character, and outOfSpace
                    // receives the char and the write position.
                    EncodingErrors.outOfSpace(current, position);
                    return 0;
                }
                // Three-byte 1110xxxx form. Example: '€', U+20AC, becomes 0xE2 0x82 0xAC.
                out[position] = (byte) (current >>> 12 | 0x1e0);
                out[position + 1] = (byte) (current >>> 6 & 0x3f | 0x80);
                out[position + 2] = (byte) (current & 0x3f | 0x80);
                position += 3;
            }
        }
        return position;
    }

    /**
     * Counts UTF-8 bytes as the char count plus extra bytes. A char from 0x80 to 0x7FF adds 1, and
     * any higher char adds 2. A surrogate pair adds 2 for its two chars, giving 4 bytes in total.
     */
    public static int encodedLength(String str) {
        int length = str.length();
        int extra = 0;
        int index;
        // Skips the leading ASCII run, since each of those chars costs exactly one byte, already
        // counted in length.
        for (index = 0; index < length && str.charAt(index) < '\u0080'; index++) {}
        int utf8Length = length;
        while (index < length) {
            char charAt = str.charAt(index);
            if (charAt < '\u0800') {
                // (127 - c) >>> 31 is 1 exactly when c exceeds 127. Example: 'é' (233) gives -106
                // >>> 31 = 1.
                utf8Length += 127 - charAt >>> 31;
                index++;
                continue;
            }
            // After the first char at 0x800 or above, this inner loop handles the rest of the
            // string and exits through the break below.
            int fullLength = str.length();
            for (; index < fullLength; index++) {
                char current = str.charAt(index);
                if (current < '\u0800') {
                    extra += 127 - current >>> 31;
                } else {
                    extra += 2;
                    if (current >= '\ud800' && current <= '\udfff') {
                        // codePointAt returns a lone surrogate unchanged, which is below 65536, so
                        // an unpaired surrogate is rejected here.
                        if (Character.codePointAt(str, index) < 65536) {
                            throw new UnpairedSurrogateError(index, fullLength);
                        }
                        // Skips the low surrogate of a valid pair, which the 2 extra bytes above
                        // already cover.
                        index++;
                    }
                }
            }
            utf8Length += extra;
            break;
        }
        // A total smaller than the char count can only come from int wraparound. The message adds
        // 2^32 to report the true size.
        if (utf8Length < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
        }
        return utf8Length;
    }

    public static int incompleteTwoByteState(int first, int second) {
        // A lead byte above -12, or a second byte above -65 (which is not a signed 10xxxxxx
        // continuation byte), gives -1.
        if (first > -12 || second > -65) {
            return -1;
        }
        return first ^ (second << 8);
    }
}
