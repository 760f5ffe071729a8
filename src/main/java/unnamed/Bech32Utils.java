/*
 * Decodes Bech32 strings into a lower-case prefix and 5-bit data values, regroups 5-bit values
 * into bytes, and parses Vorbis comment headers from a ParsableByteArray. decodeBech32 validates
 * the text, looks each data character up in BECH32_CHARSET and verifies a checksum over the
 * expanded prefix plus the data. convertBits stands apart and is not called by it.
 * readCommentHeader can call checkHeader first to consume the seven-byte packet preamble.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Bech32 decoding helpers and Vorbis header parsing. */
public abstract class Bech32Utils {

    public static SharedState sharedState;

    /**
     * Data characters are looked up in this string. A negative lookup result for any character
     * rejects the whole input at the check further down.
     */
    private static final String BECH32_CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";
    public static final int[] GENERATOR_CONSTANTS = {
            0x3B6A_57B2, 0x2650_8E6D, 0x1EA1_19FA, 0x3D42_33DD, 0x2A14_62B3
    };

    /** Regroups 5-bit values into bytes; returns null on invalid input or non-zero padding. */
    public static ArrayList<Integer> convertBits(List<Integer> data) {
        ArrayList<Integer> result = new ArrayList<>();
        int acc = 0;
        int bits = 0;
        for (int value : data) {
            if (value < 0 || (value >>> 5) != 0) return null;
            // acc holds at most 12 bits: after draining, fewer than 8 bits are pending, and 5 more
            // make at most 12. Example: [31, 28] gives acc 1020 with 10 bits, emits 1020>>>2 = 255
            // and leaves 2 zero bits, so the result is [255]. [31, 31] leaves padding 3 and
            // returns null.
            acc = (acc << 5 | value) & 0xFFF;
            bits += 5;
            while (bits >= 8) {
                bits -= 8;
                result.add(acc >>> bits & 0xFF);
            }
        }
        // Five or more leftover bits form a whole unused group, and any set leftover bit is
        // non-zero padding; both return null. An empty list yields an empty result.
        if (bits >= 5 || (acc << (8 - bits) & 0xFF) != 0)
            return null;
        return result;
    }

    public static Bech32Result decodeBech32(String str) {
        // Input must be 1 to 5000 characters of printable ASCII without spaces, and must not mix
        // lower-case and upper-case letters.
        boolean lengthOk = str.length() > 0 && str.length() <= 5000;
        boolean charsOk = str.chars().allMatch(cp -> 0x21 <= cp && cp < 0x7F);
        boolean casingOk = str.chars().noneMatch(cp -> 0x61 <= cp && cp < 0x7B) || str.chars().noneMatch(cp -> 0x41 <= cp && cp < 0x5B);
        if (!lengthOk || !charsOk || !casingOk)
            return null;
        String lower = str.toLowerCase(Locale.ROOT);
        int sep = ws8.v0(lower, '1', 0, 6);
        // sep must leave a non-empty prefix before it and at least six characters after it.
        // Otherwise the prefix becomes null and decoding returns null.
        boolean sepOk = sep >= 1 && sep + 7 <= lower.length();
        String hrp = lower.substring(0, Math.max(0, sep));
        if (!sepOk)
            hrp = null;
        String dataStr = lower.substring(Math.max(0, sep + 1));
        List<Integer> data = new ArrayList<>(dataStr.length());
        for (int i = 0; i < dataStr.length(); i++)
            data.add(ws8.q0(BECH32_CHARSET, dataStr.charAt(i), 0, 6));
        if (sepOk && (data.isEmpty() || data.stream().anyMatch(d -> d < 0)))
            data = null;
        if (hrp == null || data == null)
            return null;
        List<Integer> hrpExpanded = new ArrayList<>(hrp.length());
        // The checksum input is built from the high bits (>> 5) of each prefix character, then the
        // low five bits (& 0x1F) of each, then the data values.
        for (int i = 0; i < hrp.length(); i++)
            hrpExpanded.add(hrp.charAt(i) >> 5);
        hrpExpanded = wk1.P0(hrpExpanded, ArithmeticGuard.J(0));
        List<Integer> lowerHrp = new ArrayList<>(hrp.length());
        for (int i = 0; i < hrp.length(); i++)
            lowerHrp.add(hrp.charAt(i) & 0x1F);
        List<Integer> allData = wk1.P0(wk1.P0(hrpExpanded, lowerHrp), data);
        int chk = 1;
        // Each step shifts five new bits into chk. For each of the five bits pushed out above bit
        // 24, it XORs in the matching generator constant. The input is accepted only if chk ends
        // at 1.
        for (int v : allData) {
            int b = chk >>> 25;
            chk = (chk & 0x1FF_FFFF) << 5 ^ v;
            for (int i = 0; i < 5; i++)
                if ((b >>> i & 1) != 0)
                    chk ^= GENERATOR_CONSTANTS[i];
        }
        if (chk != 1)
            return null;
        return new Bech32Result(hrp, wk1.w0(6, data));
    }

    /**
     * Counts shifts until n reaches zero: 5 (binary 101) gives 3, and zero or any negative n gives
     * 0.
     */
    public static int bitLength(int n) {
        int r = 0;
        while (n > 0) {
            r++;
            n >>>= 1;
        }
        return r;
    }

    /**
     * When check is set, checkHeader first consumes the preamble for header type 3. The vendor
     * string is read and discarded. Each comment is then a little-endian length followed by that
     * many UTF-8 bytes.
     */
    public static ObjectHolder readCommentHeader(ParsableByteArray reader, boolean check, boolean security) throws ParserException {
        if (check)
            checkHeader(3, reader, false);
        int s = (int) reader.readLittleEndianUnsignedInt();
        // vendor string, skipped
        reader.readString(s, StandardCharsets.UTF_8);
        long n = reader.readLittleEndianUnsignedInt();
        // Each comment needs at least its four-byte length, so a count above bytesLeft/4 cannot
        // fit and is rejected before the array is allocated.
        if (n < 0 || n > reader.bytesLeft() / 4) {
            throw DecodeException.a(null, "invalid comment count: " + n);
        }
        String[] arr = new String[(int) n];
        for (int i = 0; i < n; i++) {
            s = (int) reader.readLittleEndianUnsignedInt();
            arr[i] = reader.readString(s, StandardCharsets.UTF_8);
        }
        // With security set, one more byte is read and its lowest bit must be 1.
        if (security && (reader.readUnsignedByte() & 1) == 0) {
            throw DecodeException.a(null, "framing bit expected to be set");
        }
        return new ObjectHolder(arr, (byte) 18);
    }

    /**
     * Reads up to seven bytes: a type byte, then the six letters of vorbis, stopping at the first
     * mismatch. With flag set, a failure returns false instead of throwing, but bytes already read
     * stay consumed.
     */
    public static boolean checkHeader(int expectedType, ParsableByteArray reader, boolean flag) throws ParserException {
        if (reader.bytesLeft() < 7) {
            if (!flag)
                throw DecodeException.a(null, "too short header: " + reader.bytesLeft());
            return false;
        }
        if (reader.readUnsignedByte() != expectedType) {
            if (!flag)
                throw DecodeException.a(null, "expected header type " + Integer.toHexString(expectedType));
            return false;
        }
        if (reader.readUnsignedByte() != 'v' || reader.readUnsignedByte() != 'o' || reader.readUnsignedByte() != 'r' || reader.readUnsignedByte() != 'b' || reader.readUnsignedByte() != 'i' || reader.readUnsignedByte() != 's') {
            if (!flag)
                throw DecodeException.a(null, "expected characters 'vorbis'");
            return false;
        }
        return true;
    }

}
