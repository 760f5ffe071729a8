package unnamed;

import java.util.Arrays;

/** Maps ASCII digits and letters to the values 0-35; every other character maps to -1. */
public abstract class HexCodec {
    public static final byte[] hexDecodeTable;

    static {
        // Covers ASCII only, so a char of 128 or above indexes out of bounds. 'f' and 'F' both map
        // to 15, and 'z' maps to 35.
        hexDecodeTable = new byte[128];
        Arrays.fill(hexDecodeTable, (byte) -1);
        for (int i = 0; i < 10; i++) {
            hexDecodeTable[i + 48] = (byte) i;
        }
        int i2 = 0;
        while (i2 < 26) {
            int value = (byte) (i2 + 10);
            hexDecodeTable[i2 + 65] = (byte) value;
            hexDecodeTable[i2 + 97] = (byte) value;
            i2++;
        }
    }
}
