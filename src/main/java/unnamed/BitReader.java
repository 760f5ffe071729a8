/*
 * Reads bit fields from a byte array in one of two layouts chosen by mode. In mode 1, bytePos is
 * the byte index, bitPos the bit within that byte and limit the end index, and bits are read most
 * significant first. In modes 0 and 2, bitPos is the byte index, limit the bit offset and bytePos
 * the byte length, and bits are read least significant first. readBoolean, readBits and skipBits
 * branch on mode. readBytes, readAlignedBytes, the position setters and checkBounds use the mode-1
 * meaning of the fields.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class BitReader {
    /**
     * Fixed by the constructor: the no-argument and (limit, data) constructors give 1, the
     * array-only constructor gives 2, and (length, capacity) gives 0.
     */
    public final byte mode;
    public int bitPos;
    public int bytePos;
    public byte[] data;
    public int limit;

    /**
     * Uses limit 0, so reading even one bit fails the bounds check until setData or setFromBuffer
     * supplies data.
     */
    public BitReader() {
        this.mode = 1;
        this.data = DefaultStringValue.defaultBytes;
    }

    /**
     * Starts at byte 0, bit 0, with the array length in bytePos, which is the end the
     * default-layout check in skipBits compares against.
     */
    public BitReader(byte[] data) {
        this.mode = 2;
        this.data = data;
        bytePos = data.length;
    }

    public BitReader(int limit, byte[] data) {

        this.mode = 1;
        this.data = data;
        this.limit = limit;
    }
    /**
     * Starts at byte index capacity inside a new array of capacity * 2 - 1 bytes, with length as
     * the end; for example, capacity 4 gives index 4 of 7 bytes.
     */
    public BitReader(int length, int capacity) {
        this.mode = 0;
        bytePos = length;
        this.bitPos = capacity;
        this.data = new byte[capacity * 2 - 1];
        limit = 0;
    }

    /**
     * An index equal to limit passes only at bit 0, so a reader that has used every bit passes and
     * one that has gone further fails.
     */
    public final void checkBounds() {
        boolean bytePosInBounds = bytePos >= 0 && (bytePos < limit || (bytePos == limit && bitPos == 0));
        Preconditions2.checkState(bytePosInBounds);
    }

    public int getBitsLeft() {
        // Example: limit 10, bytePos 3 and bitPos 2 give 7 * 8 - 2 = 54 bits.
        return (limit - bytePos) * 8 - bitPos;
    }

    public void alignToByte() {
        if (bitPos == 0) { return; }
        bitPos = 0;
        bytePos++;
        checkBounds();
    }

    public int getBytePosition() {
        // Only valid at a byte boundary; call alignToByte first when bits have been read.
        Preconditions2.checkState(bitPos == 0);
        return bytePos;
    }

    public int getBitPosition() {
        return (bytePos * 8) + bitPos;
    }

    public boolean readBoolean() {
        switch(this.mode) {
            case 1:
                // Mode 1 tests from the top bit down: bitPos 0 tests 0x80 and bitPos 7 tests 0x01.
                boolean bVal = (data[bytePos] & 0x80 >> bitPos) != 0;
                advanceBit();
                return bVal;
            default:
                // Outside mode 1, bitPos holds the byte index, limit the bit offset and bytePos the byte length.
                byte[] bytes = this.data;
                int index = this.bitPos;
                // Here bit offset 0 tests 0x01, so bits come from the bottom of each byte.
                boolean bitValue = ((bytes[index] & 255) >> this.limit & 1) == 1;
                skipBits(1);
                return bitValue;
        }
    }

    public int readBits(int numBits) {
        switch(this.mode) {
            case 1:
                if (numBits == 0) {
                    return 0;
                }
                // The end offset bitPos + numBits is computed first, and each whole byte it passes
                // goes into highBits, shifted left by the bits still to read, so earlier bytes
                // land higher.
                this.bitPos += numBits;
                int bitOffset = this.bitPos;
                int highBits = 0;
                while (bitOffset > 8) {
                    bitOffset -= 8;
                    this.bitPos = bitOffset;
                    byte[] source = this.data;
                    int readIndex = this.bytePos;
                    this.bytePos = readIndex + 1;
                    highBits |= (source[readIndex] & 255) << bitOffset;
                }
                byte[] bytes = this.data;
                int lastIndex = this.bytePos;
                // The last byte gives its top bitOffset bits and the mask keeps numBits bits.
                // Example: bitPos 4 and numBits 6 give offset 10; one pass shifts byte 0 left by
                // 2, so the value is the low 4 bits of byte 0 followed by the top 2 bits of byte
                // 1.
                int value = (-1 >>> (32 - numBits)) & (((255 & bytes[lastIndex]) >> (8 - bitOffset)) | highBits);
                // An offset of exactly 8 means the last byte was used up, so reading resumes at
                // the start of the next one.
                if (bitOffset == 8) {
                    this.bitPos = 0;
                    this.bytePos = lastIndex + 1;
                }
                checkBounds();
                return value;
            default:
                // The first byte gives its bits above the offset as the low result bits, and each
                // later byte is ORed in 8 bits higher. Example: offset 6 and numBits 5 take the
                // top 2 bits of the first byte, then the next byte shifted left by 2, and the
                // final mask keeps 5 bits.
                int byteIndex = this.bitPos;
                int shift = Math.min(numBits, 8 - this.limit);
                int nextIndex = byteIndex + 1;
                // Shifts bind tighter than &, so this is (byte >> limit) masked to its low shift
                // bits.
                int result = (this.data[byteIndex] & 255) >> this.limit & 255 >> 8 - shift;
                while (shift < numBits) {
                    result |= (this.data[nextIndex] & 255) << shift;
                    shift += 8;
                    nextIndex++;
                }
                skipBits(numBits);
                return result & -1 >>> 32 - numBits;
        }
    }


    public void readBytes(int numBits, byte[] buffer) {
        // Fills buffer most significant bit first; each whole output byte joins the rest of the
        // current byte with the top bitPos bits of the next.
        int fullBytes = numBits >> 3;
        for (int i = 0; i < fullBytes; i++) {
            byte[] source = this.data;
            int readIndex = this.bytePos;
            this.bytePos = readIndex + 1;
            byte shifted = (byte) (source[readIndex] << this.bitPos);
            buffer[i] = shifted;
            byte[] nextSource = this.data;
            int nextIndex = this.bytePos;
            buffer[i] = (byte) (shifted | ((nextSource[nextIndex] & 255) >> (8 - this.bitPos)));
        }
        int remainingBits = numBits & 7;
        if (remainingBits == 0) {
            return;
        }
        // The trailing partial byte gets its bits in its top remainingBits positions and keeps its
        // lower bits. Example: offset 6 with 4 bits left puts the low 2 bits of the current byte
        // in bits 7 and 6, moves bitPos to -2 and then to 2, and puts the top 2 bits of the next
        // byte in bits 5 and 4.
        buffer[fullBytes] = (byte) (buffer[fullBytes] & (255 >> remainingBits));
        int offset = this.bitPos;
        if (offset + remainingBits > 8) {
            buffer[fullBytes] = (byte) (buffer[fullBytes] | ((this.data[this.bytePos] & 255) << offset));
            this.bytePos++;
            this.bitPos = offset - 8;
        }
        this.bitPos += remainingBits;
        byte[] tail = this.data;
        int lastIndex = this.bytePos;
        buffer[fullBytes] = (byte) ((byte) ((tail[lastIndex] & 255) >> (8 - this.bitPos) << (8 - remainingBits)) | buffer[fullBytes]);
        if (this.bitPos == 8) {
            this.bitPos = 0;
            this.bytePos = lastIndex + 1;
        }
        checkBounds();
    }

    public long readUnsignedBits64(int numBits) {
        // Longer values read the high numBits - 32 bits first, then 32 low bits; for example, 40
        // bits read 8 then 32. The masks stop a negative int from being sign-extended.
        if (numBits <= 32) {
            int bits = readBits(numBits);
            String str = DefaultStringValue.value;
            return bits & 4294967295L;
        }
        long highBits = readBits(numBits - 32) & 4294967295L;
        int lowBits = readBits(32);
        String str2 = DefaultStringValue.value;
        return (lowBits & 4294967295L) | (highBits << 32);
    }

    public void readAlignedBytes(int length, byte[] buffer) {
        Preconditions2.checkState(bitPos == 0);
        System.arraycopy(data, bytePos, buffer, 0, length);
        bytePos += length;
        checkBounds();
    }

    public void setData(int newLimit, byte[] newData) {
        data = newData;
        bytePos = 0;
        bitPos = 0;
        limit = newLimit;
    }

    /**
     * Takes the buffer's array and limit and turns its byte position into bits, so reading starts
     * at that position.
     */
    public void setFromBuffer(ParsableByteArray source) {
        byte[] bytes = source.getData();
        int end = source.limit();
        setData(end, bytes);
        setBitPosition(source.getPosition() * 8);
    }

    public void setBitPosition(int position) {
        // Example: position 19 gives byte 2, bit 3.
        int byteIndex = position / 8;
        bytePos = byteIndex;
        bitPos = position - (byteIndex * 8);
        checkBounds();
    }
    /** getBitsLeft, readBoolean and advanceBit under the names Media3's MPEG-H header reader (TtsBar) calls. */
    public int bitsLeft() {
        return getBitsLeft();
    }

    public boolean readBit() {
        return readBoolean();
    }

    public void skipBit() {
        advanceBit();
    }

    public void advanceBit() {
        // Past bit 7 the position carries into bit 0 of the next byte.
        bitPos++;
        if (bitPos == 8) {
            bitPos = 0;
            bytePos++;
        }
        checkBounds();
    }

    public void skipBits(int bitCount) {
        switch(this.mode) {
            case 1:
                // Example: bitPos 5, skip 13 adds 1 byte and 5 bits; 10 exceeds 7, so the result
                // is 2 more bytes at bit 2.
                int bytes = bitCount / 8;
                bytePos = bytePos + bytes;
                bitPos = bitPos + (bitCount - (bytes * 8));
                int newBitPos = bitPos;
                if (newBitPos > 7) {
                    bytePos++;
                    bitPos = newBitPos - 8;
                }
                checkBounds();
                break;

            default:
                // Same carry in the default layout: whole bytes go to the byte index in bitPos,
                // the remainder to the offset in limit, checked against the length in bytePos.
                int wholeBytes = bitCount / 8;
                bitPos += wholeBytes;
                byte bitRemainder = (byte) (bitCount - wholeBytes * 8);
                limit += bitRemainder;
                if (limit > 7) {
                    bitPos += 1;
                    limit = (byte) (limit - 8);
                }
                int bitPos = this.bitPos;
                Preconditions2.checkState(bitPos >= 0 && (bitPos < bytePos || (bitPos == bytePos && limit == 0)));
                break;
        }
    }
    public void skipBytes(int byteCount) {
        // Like readAlignedBytes, this needs the reader to be at a byte boundary.
        Preconditions2.checkState(bitPos == 0);
        bytePos += byteCount;
        checkBounds();
    }
}
